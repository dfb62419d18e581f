/*
 * Abstract binding of one plan card: it exposes the card's views as final fields and declares the
 * variables the layout binds, with the setters implemented by the concrete binding.
 */
package core.app.module.main.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding2.binding.ViewCommonLevelTagBinding;

/**
 * Binding of item_user_plans_member (one plan card); the implementation is
 * app.ui.databinding.ItemUserPlansMemberBinding.
 */
public abstract class PlanPriceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * levelTag is the binding of an included layout, not a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ViewCommonLevelTagBinding levelTag;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView offPercentText;
    @NonNull
    public final Button buyButton;

    protected PlanPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, ViewCommonLevelTagBinding levelTag, TextView nameText, TextView priceText,
            TextView priceUnitText, TextView originalPriceText, TextView offPercentText, Button buyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.levelTag = levelTag;
        this.nameText = nameText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.originalPriceText = originalPriceText;
        this.offPercentText = offPercentText;
        this.buyButton = buyButton;
    }

    public abstract void setImageId(int imageId);

    public abstract void setLevelColor(int levelColor);

    /**
     * The discount arrives as an int, while the prices arrive as ready-made strings.
     */
    public abstract void setOffPercent(int offPercent);

    public abstract void setDisplayName(@Nullable String displayName);

    public abstract void setPrice(@Nullable String price);

    public abstract void setPriceUnit(@Nullable String priceUnit);

    /**
     * Typed as CharSequence rather than String, so styled text such as a span can be passed as the
     * original price.
     */
    public abstract void setOriginalPrice(@Nullable CharSequence originalPrice);

    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setOnBuyClick(@Nullable View.OnClickListener onBuyClick);
}
