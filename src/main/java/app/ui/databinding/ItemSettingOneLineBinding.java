/*
 * Binds a one-line settings row from three values: title text, click listener and text colour.
 * Each setter stores its value, ORs a bit into mDirtyFlags, notifies the property change and
 * requests a rebind. executeBindings then applies only the parts whose bit, or the full-rebind bit
 * 0x8, is set. The title's starting colours are captured once at construction, so a colour can
 * later be dropped again.
 */
package app.ui.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

/**
 * One-line settings row (item_setting_one_line). Dirty bits: titleText 0x1, onClick 0x2, textColor 0x4, full rebind 0x8.
 * A textColor of 0 (never set) keeps the layout's colour.
 */
public class ItemSettingOneLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final TextView mTitleView;
    /**
     * Captured before any binding runs, so it holds the colours from the layout; it is the
     * fallback whenever mTextColor is 0.
     */
    private final ColorStateList mDefaultTitleColors;
    // variables
    private java.lang.CharSequence mTitleText;
    private View.OnClickListener mOnClick;
    /**
     * A packed ARGB int; 0 selects the layout colours instead of a colour.
     */
    private int mTextColor;

    public ItemSettingOneLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingOneLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mDefaultTitleColors = this.mTitleView.getTextColors();
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.CharSequence) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (BR.textColor == variableId) {
            // safeUnbox turns a null Integer into 0, so binding null restores the layout colours.
            setTextColor(safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
        // False tells the caller that the id is not one of the three this row knows.
        return variableSet;
    }

    public void setTitleText(java.lang.CharSequence titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under the lock; a setter that runs during the pass sets a fresh bit
            // and gets another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleView, mTitleText);
        }
        // 0xA is onClick 0x2 plus full rebind 0x8; a null listener is passed through as it is.
        if ((dirtyFlags & 0xAL) != 0) {
            mRootLayout.setOnClickListener(mOnClick);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // For example, setTextColor(0xFF000000) sets bit 0x4, and 0x4 & 0xC is nonzero, so
            // opaque black is applied; a later setTextColor(0) goes back to mDefaultTitleColors.
            if (mTextColor != 0) {
                mTitleView.setTextColor(mTextColor);
            } else {
                mTitleView.setTextColor(mDefaultTitleColors);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
