/*
 * Binds a pair of buttons, reset and apply, each with its own label and click listener. Four
 * setters store a value and mark one bit through markDirty. executeBindings then updates each
 * button's listener and label separately, keyed by those bits or by the full-rebind bit 0x10.
 * Values come only through the typed setters, because setVariable accepts no id.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import core.app.feature.track.databinding.AdvancedFilterViewBinding;

/**
 * Binding of item_track_advanced_filter_btn: the reset button (slot 1) and the apply button (2).
 */
public class ItemTrackAdvancedFilterBtnBinding extends AdvancedFilterViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button resetButton;
    @NonNull
    private final Button applyButton;

    // variables
    @Nullable
    private View.OnClickListener mOnResetClickListener;
    @Nullable
    private View.OnClickListener mOnApplyClickListener;
    @Nullable
    private String mResetText;
    @Nullable
    private String mApplyText;

    /**
     * All ones at first; the constructor's invalidateAll narrows it to 0x10, which still reports
     * as pending.
     */
    private long mDirtyFlags = -1;

    public ItemTrackAdvancedFilterBtnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackAdvancedFilterBtnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 0: no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton = (Button) bindings[1];
        this.resetButton.setTag(null);
        this.applyButton = (Button) bindings[2];
        this.applyButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of all four masks in executeBindings, so both labels and both listeners
            // are rewritten.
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
        // False for every id: nothing is bound through variable ids on this view.
        return false;
    }

    /**
     * The common path of the four setters: OR the bit under the lock so concurrent setters keep
     * each other's bits, then request a rebind outside it.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setOnResetClickListener(@Nullable View.OnClickListener OnResetClickListener) {
        this.mOnResetClickListener = OnResetClickListener;
        markDirty(0x1L);
    }

    @Override
    public void setOnApplyClickListener(@Nullable View.OnClickListener OnApplyClickListener) {
        this.mOnApplyClickListener = OnApplyClickListener;
        markDirty(0x2L);
    }

    @Override
    public void setResetText(@Nullable String ResetText) {
        this.mResetText = ResetText;
        markDirty(0x4L);
    }

    @Override
    public void setApplyText(@Nullable String ApplyText) {
        this.mApplyText = ApplyText;
        markDirty(0x8L);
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
            // Snapshot and clear together; a setter that arrives later sets its bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.resetButton.setOnClickListener(mOnResetClickListener);
        }
        // The listener and the label of one button have separate bits, so changing a label leaves
        // the listener in place, and the other way round.
        if ((dirtyFlags & 0x12L) != 0) {
            this.applyButton.setOnClickListener(mOnApplyClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.resetButton, mResetText);
        }
        // 0x18 is applyText 0x8 plus full rebind 0x10. For example, setApplyText("Apply") sets
        // 0x8, which matches only this mask, so only the apply label changes.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.applyButton, mApplyText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onResetClickListener
        flag 1 (0x2L): onApplyClickListener
        flag 2 (0x4L): resetText
        flag 3 (0x8L): applyText
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
