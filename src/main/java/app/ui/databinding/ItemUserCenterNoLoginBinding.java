/*
 * Binds the sign-in row: a title and subtitle in TextViews, a badge view driven by the active
 * Boolean, and one click listener on the row. The row view from slot 0 is handed to the
 * ActionButtonBinding superclass, and the values live in superclass fields that the overridden
 * setters fill. Each setter ORs its bit (0x1 to 0x8) into mDirtyFlags under the lock and requests
 * a rebind. executeBindings clears the flags and writes each view whose bit or the invalidate bit
 * 0x10 is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.ui.binding.ViewAttrBinding;

/**
 * Binds item_user_center_no_login, the sign-in row: slot 0 the clickable row, 1 the title, 2 the
 * badge shown while active, 3 the subtitle.
 */
public class ItemUserCenterNoLoginBinding extends ActionButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView titleText;
    @NonNull
    private final View badgeView;
    @NonNull
    private final TextView subtitleText;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x10 so the first
     * pass writes every view.
     */
    private long mDirtyFlags = -1;

    public ItemUserCenterNoLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 row, 1 title, 2 badge, 3 subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemUserCenterNoLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row view is passed to the superclass constructor instead of being kept in a field of
        // this class.
        super(bindingComponent, root, 0, (View) bindings[0]);
        this.root.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.badgeView = (View) bindings[2];
        this.badgeView.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
        // Only title, subtitle, active and clickListener are accepted; a value of the wrong type
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (BR.active == variableId) {
            setActive((java.lang.Boolean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        // Stored even when null; a null active is treated as false at bind time.
        this.mActive = Active;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Taken and cleared together under the lock, so a setter called during the pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean active = mActive;
        View.OnClickListener clickListener = mClickListener;
        // Only a default: the badge write reads it under the same mask 0x14 that computes it.
        boolean inactive = false;

        // 0x14 is active (0x4) plus invalidate (0x10). An active of true gives inactive false;
        // false or null, through safeUnbox, gives inactive true.
        if ((dirtyFlags & 0x14L) != 0) {
            // read !safeUnbox(active)
            inactive = !ViewDataBinding.safeUnbox(active);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewAttrBinding.setVisibilityFlags(this.badgeView, null, inactive);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is clickListener plus invalidate; passing null removes any listener set
            // earlier.
            this.root.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): active
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
