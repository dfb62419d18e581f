/*
 * Binds a FrameLayout root holding one Button, mapped from two tagged views. Five setters each
 * store a value, set one dirty bit (0x1 to 0x10), notify listeners and schedule a rebind.
 * executeBindings pushes each value whose bit, or the invalidate-all bit 0x20, is set onto the
 * button or the root. Background and text colour are skipped while their value is 0, so a zero
 * leaves whatever the views already had.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of item_common_button: one button whose text, background colour (a colour resource in
 * startColor), text colour (endColor), click listener and side insets come as variables.
 */
public class ItemCommonButtonBinding extends ViewDataBinding {

    /**
     * No include tags and no id lookups. Both views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final Button button;

    // variables
    @Nullable
    private String mTextContent;
    /**
     * Used as a background resource id; 0 means leave the background as it is.
     */
    private int mStartColor;
    /**
     * Passed to setTextColor, which treats the int as a colour value; 0 skips it.
     */
    private int mEndColor;
    @Nullable
    private View.OnClickListener mClickListener;
    /**
     * Applied as left and right padding of the root, in pixels.
     */
    private int mHorizontalInset;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x20.
     */
    private long mDirtyFlags = -1;

    public ItemCommonButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the button at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommonButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit. Every mask in executeBindings includes it, so the
            // next pass applies all five values.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts six ids. The int setters unbox their Integer, so passing null for startColor,
        // endColor or horizontalInset throws NullPointerException.
        boolean variableSet = true;
        if (BR.textContent == variableId) {
            setTextContent((String) variable);
        } else if (BR.startColor == variableId) {
            setStartColor((Integer) variable);
        } else if (BR.endColor == variableId) {
            setEndColor((Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.horizontalInset == variableId) {
            // horizontalInset is an int, so a null value throws NullPointerException on unboxing.
            setHorizontalInset((Integer) variable);
        } else if (BR.acceptHorizontalScroll == variableId) {
            // the same inset value; the button does not scroll
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTextContent(@Nullable String textContent) {
        this.mTextContent = textContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textContent);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2. A 0 value is stored but later skipped in executeBindings.
     */
    public void setStartColor(int startColor) {
        this.mStartColor = startColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startColor);
        super.requestRebind();
    }

    public void setEndColor(int endColor) {
        this.mEndColor = endColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.endColor);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Marks bit 0x10, which drives the root padding.
     */
    public void setHorizontalInset(int horizontalInset) {
        this.mHorizontalInset = horizontalInset;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.horizontalInset);
        super.requestRebind();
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
        // Mask 0x21 is textContent or invalidate-all. A null text is passed straight to setText.
        if ((dirtyFlags & 0x21L) != 0) {
            this.button.setText(mTextContent);
        }
        // With mStartColor still at its default 0, even an invalidate-all pass leaves the
        // background untouched.
        if ((dirtyFlags & 0x22L) != 0 && mStartColor != 0) {
            this.button.setBackgroundResource(mStartColor);
        }
        if ((dirtyFlags & 0x24L) != 0 && mEndColor != 0) {
            this.button.setTextColor(mEndColor);
        }
        // A null listener is passed through, replacing any earlier one.
        if ((dirtyFlags & 0x28L) != 0) {
            this.button.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Top and bottom padding are forced to 0. For example, setHorizontalInset(16) sets
            // flags 0x10; 0x10 & 0x30 is nonzero, so the padding becomes 16, 0, 16, 0.
            this.rootLayout.setPadding(mHorizontalInset, 0, mHorizontalInset, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textContent
        flag 1 (0x2L): startColor
        flag 2 (0x4L): endColor
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): horizontalInset
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
