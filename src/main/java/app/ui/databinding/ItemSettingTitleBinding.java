/*
 * Binds a settings section header whose only value is its title text. setTitleText stores the
 * text, sets bit 0x1, notifies the property change and requests a rebind. executeBindings rewrites
 * the title when that bit or the full-rebind bit 0x2 is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

/**
 * Section title of the settings list (item_setting_title). Dirty bits: titleText 0x1, full rebind 0x2.
 */
public class ItemSettingTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final TextView mTitleView;
    // variables
    private java.lang.CharSequence mTitleText;

    public ItemSettingTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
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
                // 0x2 is the full-rebind bit; besides the title's 0x1, it is the only bit
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (slot count 0), so this has nothing to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
        // Returns false for any id other than BR.titleText, so the caller can tell the value was
        // ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setTitleText call during the pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so either a new title or a full rebind rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleView, mTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
