/*
 * Binds one product row to its six views. Each setter stores a value, sets that variable's dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * refreshes only the views whose own bit, or the invalidate-all bit, is set. The constructor maps
 * the six views by index and calls invalidateAll, so the first pass fills every view. Empty
 * strikethrough and percent-off texts hide their views.
 */
package belmevo.app.ui.deal.module.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.ImageBinding;

/**
 * Binding of item_deal_recommend_product: one recommended product (vars productImageUrl, productName, currentPrice, strikethroughPrice, percentOff, clickListener).
 */
public class DealProductItemBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings returns just the six views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView strikethroughView;
    @NonNull
    private final TextView percentOffView;

    // variables
    @Nullable
    private String mProductImageUrl;
    @Nullable
    private String mProductName;
    @Nullable
    private String mCurrentPrice;
    @Nullable
    private CharSequence mStrikethroughPrice;
    @Nullable
    private String mPercentOff;
    @Nullable
    private View.OnClickListener mClickListener;

    /**
     * Starts with every bit set, and the constructor then replaces it with the invalidate-all bit;
     * it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    public DealProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must match the number of views read from the bindings array, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DealProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.strikethroughView = (TextView) bindings[4];
        this.strikethroughView.setTag(null);
        this.percentOffView = (TextView) bindings[5];
        this.percentOffView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough: any single-variable bits are covered anyway,
            // since every check in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits that a setter sets after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id not listed returns false, so the caller knows this binding has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.productImageUrl == variableId) {
            setProductImageUrl((String) variable);
        } else if (BR.productName == variableId) {
            setProductName((String) variable);
        } else if (BR.currentPrice == variableId) {
            setCurrentPrice((String) variable);
        } else if (BR.strikethroughPrice == variableId) {
            setStrikethroughPrice((CharSequence) variable);
        } else if (BR.percentOff == variableId) {
            setPercentOff((String) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductImageUrl(@Nullable String productImageUrl) {
        this.mProductImageUrl = productImageUrl;
        synchronized (this) {
            // Each setter ORs in its own bit, so several setters called before one pass add up to
            // a single rebind of just their views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productImageUrl);
        super.requestRebind();
    }

    @Nullable
    public String getProductImageUrl() {
        return mProductImageUrl;
    }

    public void setProductName(@Nullable String productName) {
        this.mProductName = productName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productName);
        super.requestRebind();
    }

    @Nullable
    public String getProductName() {
        return mProductName;
    }

    public void setCurrentPrice(@Nullable String currentPrice) {
        this.mCurrentPrice = currentPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentPrice);
        super.requestRebind();
    }

    @Nullable
    public String getCurrentPrice() {
        return mCurrentPrice;
    }

    public void setStrikethroughPrice(@Nullable CharSequence strikethroughPrice) {
        this.mStrikethroughPrice = strikethroughPrice;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.strikethroughPrice);
        super.requestRebind();
    }

    @Nullable
    public CharSequence getStrikethroughPrice() {
        return mStrikethroughPrice;
    }

    public void setPercentOff(@Nullable String percentOff) {
        this.mPercentOff = percentOff;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.percentOff);
        super.requestRebind();
    }

    @Nullable
    public String getPercentOff() {
        return mPercentOff;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a setter that runs in between can show
        // its new value in this pass and again in the next.
        String productImageUrl = mProductImageUrl;
        String productName = mProductName;
        String currentPrice = mCurrentPrice;
        CharSequence strikethroughPrice = mStrikethroughPrice;
        String percentOff = mPercentOff;
        View.OnClickListener clickListener = mClickListener;

        // Example: after only setProductName the flags are 0x2; 0x2 & 0x41 is 0, so the image is
        // not reloaded, while 0x2 & 0x42 is nonzero, so only the name view is updated.
        if ((dirtyFlags & 0x41L) != 0) {
            ImageBinding.loadImage(this.imageView, productImageUrl, null, null, null, null, null);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, productName);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, currentPrice);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.strikethroughView, strikethroughPrice);
            // TextUtils.isEmpty treats null as empty, so a null or empty strikethrough price hides
            // the view, and any non-empty value shows it again.
            this.strikethroughView.setVisibility(TextUtils.isEmpty(strikethroughPrice) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.percentOffView, percentOff);
            // percentOff follows the same rule.
            this.percentOffView.setVisibility(TextUtils.isEmpty(percentOff) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // A null listener removes the row's click handler.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productImageUrl
        flag 1 (0x2L): productName
        flag 2 (0x4L): currentPrice
        flag 3 (0x8L): strikethroughPrice
        flag 4 (0x10L): percentOff
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
