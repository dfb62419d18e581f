/*
 * Binds a row's tip text and action button to three variables: text, actionText and clickListener.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose bits are set.
 * invalidateAll sets its own bit, which every update test also checks, so the first pass writes
 * all three.
 */
package belmevo.app.ui.track.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BR;

/**
 * Binding of the search page's "add this number" rows (item_track_search_add_track_no, item_track_search_result_add_track_no): a tip and an action button.
 */
public class ItemTrackSearchActionBinding extends ViewDataBinding {

    /**
     * With no includes and no id map, mapBindings returns the three tagged views, and indices 0 to
     * 2 are cast to the root, the tip and the button in that order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tipView;
    @NonNull
    private final Button actionButton;

    @Nullable
    private String text;
    @Nullable
    private String actionText;
    @Nullable
    private View.OnClickListener clickListener;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ItemTrackSearchActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipView = (TextView) bindings[1];
        this.tipView.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are dropped; nothing is lost, since
            // each update also tests 0x8.
            mDirtyFlags = 0x8L;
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
        // Two BR ids lead to text and two to clickListener, so a layout using either name binds
        // here; an unknown id returns false.
        if (BR.text == variableId || BR.tipText == variableId) {
            setText((String) variable);
        } else if (BR.actionText == variableId) {
            setActionText((String) variable);
        } else if (BR.clickListener == variableId || BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setActionText(@Nullable String actionText) {
        this.actionText = actionText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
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
            // Reading and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // 0x9 is text's 0x1 plus the 0x8 of invalidateAll. Example: after only setActionText,
        // dirtyFlags is 0x2, so only the 0xa test passes and only the button text is written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tipView, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null clickListener clears the button's listener.
            this.actionButton.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): actionText
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
