/*
 * Binds an email string to a text view and a click listener to an image view, inside a layout
 * whose root is a linear layout. Each setter stores its value, sets a dirty bit under a lock and
 * requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose masks match. Bit 0x4 appears in both masks, so a full rebind refreshes both views.
 */
package app.ui.databinding;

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

import app.common.ui.user.databinding.EmailItemBinding;
import app.databinding.BR;

/**
 * Impl of {@link EmailItemBinding} for item_user_track_email_main.
 */
public class ItemUserTrackEmailMainBinding extends EmailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemUserTrackEmailMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots: index 0 is the root, index 1 the text view and index 2 the
        // image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemUserTrackEmailMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.emailView.setTag(null);
        this.deleteButton.setTag(null);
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
        if (BR.email == variableId) {
            setEmail((String) variable);
        } else if (BR.deleteClickListener == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        } else {
            // An unknown id returns false, so the caller can tell that this layout does not
            // declare the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void setDeleteClickListener(@Nullable View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deleteClickListener);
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
            // Copying and clearing under the lock means a setter that runs after this point marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        View.OnClickListener deleteClickListener = mDeleteClickListener;

        // 0x5 is the email bit plus the full-rebind bit. For example, flags 0x1 update only the
        // text, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, email);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): deleteClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
