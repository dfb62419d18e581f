/*
 * Binds one purchasable plan row onto views held by the PlanPriceBinding superclass, plus an
 * included level-tag binding. Values arrive only through the typed setters, which store the value,
 * set its bit (0x1 to 0x100) and request a rebind without notifying property ids; setVariable
 * accepts no id. executeBindings clears the flags under the lock, writes each view whose bit or
 * the invalidate bit 0x200 is set, and then always runs the level tag's own pending bindings.
 * invalidateAll and hasPendingBindings also pass through to that included binding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.binding.ViewCommonLevelTagBinding;
import belmevo.app.R;
import core.app.module.main.databinding.PlanPriceBinding;

/**
 * Binding of item_user_plans_member: badge (imageId), name in the level colour, the level tag,
 * price and unit, the struck original price, the discount ("-N%", hidden when 0 or less) and the
 * buy button.
 */
public class ItemUserPlansMemberBinding extends PlanPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in total, counting the include's slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root, slot 0, includes view_common_level_tag as slot 8.
        sIncludes.setIncludes(0, new String[] {"view_common_level_tag"}, new int[] {8}, new int[] {R.layout.view_common_level_tag});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    // variables
    private int mImageId;
    /**
     * A colour int passed straight to setTextColor, not a resource id.
     */
    private int mLevelColor;
    /**
     * Whole percent; drives both the text and the visibility of the discount view.
     */
    private int mOffPercent;
    @Nullable
    private String mDisplayName;
    @Nullable
    private String mPrice;
    @Nullable
    private String mPriceUnit;
    /**
     * A CharSequence rather than a String, so spanned text can be passed through to setText.
     */
    @Nullable
    private CharSequence mOriginalPrice;
    @Nullable
    private String mButtonText;
    @Nullable
    private View.OnClickListener mOnBuyClick;

    private long mDirtyFlags = -1;

    public ItemUserPlansMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 image, 2 to 6 TextViews, 7 the button and 8 the included level
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemUserPlansMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to ViewCommonLevelTagBinding, since an included layout's slot holds its
        // binding rather than a view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ViewCommonLevelTagBinding) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (Button) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.originalPriceText.setTag(null);
        this.offPercentText.setTag(null);
        this.buyButton.setTag(null);
        // Registers levelTag as a binding contained in this one.
        setContainedBinding(this.levelTag);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void setImageId(int imageId) {
        this.mImageId = imageId;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // There is no notifyPropertyChanged call here; only the view refresh is scheduled.
        super.requestRebind();
    }

    @Override
    public void setLevelColor(int levelColor) {
        this.mLevelColor = levelColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOffPercent(int offPercent) {
        this.mOffPercent = offPercent;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setDisplayName(@Nullable String displayName) {
        this.mDisplayName = displayName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setPriceUnit(@Nullable String priceUnit) {
        this.mPriceUnit = priceUnit;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setOriginalPrice(@Nullable CharSequence originalPrice) {
        this.mOriginalPrice = originalPrice;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.mButtonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setOnBuyClick(@Nullable View.OnClickListener onBuyClick) {
        this.mOnBuyClick = onBuyClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Invalidates the included tag too, so a full refresh reaches its views.
        levelTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the answer comes from the included tag.
        return levelTag.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; callers must use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An imageId of 0 skips the call, so the view keeps whatever image it had, as on the first
        // pass when no setter has run.
        if ((dirtyFlags & 0x201L) != 0 && mImageId != 0) {
            this.imageView.setImageResource(mImageId);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // Applied only when the colour bit or invalidate is set; a change to the name text
            // alone keeps the colour.
            this.nameText.setTextColor(mLevelColor);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // Example: 15 gives "-15%" and VISIBLE; 0 still sets "-0%" but hides the view with
            // GONE.
            this.offPercentText.setText("-" + mOffPercent + "%");
            this.offPercentText.setVisibility(mOffPercent > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.nameText.setText(mDisplayName);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.priceText.setText(mPrice);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.priceUnitText.setText(mPriceUnit);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.originalPriceText.setText(mOriginalPrice);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.buyButton.setText(mButtonText);
        }
        // 0x300 is onBuyClick (0x100) plus invalidate (0x200); a null listener clears the button's
        // listener.
        if ((dirtyFlags & 0x300L) != 0) {
            this.buyButton.setOnClickListener(mOnBuyClick);
        }
        // Runs on every pass, whatever bits were set, so the level tag applies its own pending
        // changes here.
        executeBindingsOn(levelTag);
    }
    /* flag mapping
        flag 0 (0x1L): imageId
        flag 1 (0x2L): levelColor
        flag 2 (0x4L): offPercent
        flag 3 (0x8L): displayName
        flag 4 (0x10L): price
        flag 5 (0x20L): priceUnit
        flag 6 (0x40L): originalPrice
        flag 7 (0x80L): buttonText
        flag 8 (0x100L): onBuyClick
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
