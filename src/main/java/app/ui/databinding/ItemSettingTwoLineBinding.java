/*
 * Binds a two-line settings row: a title, content text below it, and a click listener on the whole
 * row. Each setter stores its value, ORs one bit into mDirtyFlags, notifies the property change
 * and requests a rebind. executeBindings takes and clears the bits under the lock. It then updates
 * each view whose bit, or the full-rebind bit 0x8, is set, so setting one value leaves the other
 * views untouched.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.BR;

/**
 * Two-line settings row (item_setting_two_line): title above content. Dirty bits: title 0x1, content 0x2, onClick 0x4, full rebind 0x8.
 */
public class ItemSettingTwoLineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    private final TextView mTitleView;
    private final TextView mContentView;
    // variables
    private java.lang.CharSequence mTitle;
    private java.lang.CharSequence mContent;
    private View.OnClickListener mOnClick;

    public ItemSettingTwoLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingTwoLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mContentView = (TextView) bindings[2];
        this.mContentView.setTag(null);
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
                // Assigns 0x8 instead of ORing; every mask in executeBindings includes 0x8, so all
                // three views are rewritten.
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
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        } else if (BR.content == variableId) {
            setContent((java.lang.CharSequence) variable);
        } else if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        // False means the id is none of title, content or onClick.
        return variableSet;
    }

    /**
     * Takes a CharSequence, so styled text reaches the view with its spans.
     */
    public void setTitle(java.lang.CharSequence title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setContent(java.lang.CharSequence content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot, then clear; a setter that runs after this point sets its bit again and
            // requests another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTitleView, mTitle);
        }
        // 0xA is content 0x2 plus full rebind 0x8; for example, setContent("On") alone rewrites
        // only the second line.
        if ((dirtyFlags & 0xAL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mContentView, mContent);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // A null listener is passed through and replaces any earlier one.
            mRootLayout.setOnClickListener(mOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
