/*
 * Paints a tag view's background colour and text from two variables. Each setter stores its value,
 * sets one dirty bit under the lock, notifies observers of the binding and requests a rebind;
 * executeBindings then applies only what changed. Construction marks everything dirty, so the
 * first pass sets both, using colour 0 and a null title when nothing was set.
 */
package app.databinding2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.BR;

/**
 * Binding of view_common_level_tag: a tag whose background colour (tagColor, a colour value) and
 * title are variables.
 */
public class ViewCommonLevelTagBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView tagView;

    // variables
    private int mTagColor;
    @Nullable
    private String mTitle;

    private long mDirtyFlags = -1;

    /**
     * Collects one view, the tag itself, at index 0.
     */
    public ViewCommonLevelTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewCommonLevelTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tagView = (TextView) bindings[0];
        this.tagView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.tagColor == variableId) {
            // The value is unboxed into the int setter, so it must be a non-null Integer; null
            // throws NullPointerException.
            setTagColor((Integer) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagColor(int tagColor) {
        this.mTagColor = tagColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tagColor);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen together under the lock, so a set arriving mid-pass marks a
        // new pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is tagColor or invalidate-all: after setTagColor alone the flags are 0x1, so only
        // the background is repainted and the text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tagView.setBackgroundColor(mTagColor);
        }
        // 0x6 is title or invalidate-all; a null title is passed straight to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tagView.setText(mTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagColor
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
