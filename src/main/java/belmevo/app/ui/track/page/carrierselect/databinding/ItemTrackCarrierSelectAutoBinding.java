/*
 * Binds four variables to a two-view row: a text with its background and click listener, and a
 * button's click listener. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * marked values into the views. Bit 0x10 stands for a full refresh and makes every update run,
 * which is how the first pass after construction fills all views.
 */
package belmevo.app.ui.track.page.carrierselect.databinding;

import android.graphics.drawable.Drawable;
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
 * Binding of item_track_carrier_select_auto: the "detect the carrier" text (background, click =
 * onStartTrackChange) and a button that explains it (onShowAutoTipsListener).
 */
public class ItemTrackCarrierSelectAutoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView autoText;
    @NonNull
    private final Button tipsButton;

    @Nullable
    private String autoTips;
    @Nullable
    private Drawable background;
    @Nullable
    private View.OnClickListener onStartTrackChange;
    @Nullable
    private View.OnClickListener onShowAutoTipsListener;

    /**
     * Holds one bit per variable plus 0x10 for a full refresh, as listed in the mapping at the end
     * of the class. Every read or write of it happens under the instance lock.
     */
    private long mDirtyFlags = -1;

    public ItemTrackCarrierSelectAutoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout's binding tags into the array: index 0 is the
        // root, 1 the text and 2 the button. There are no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTrackCarrierSelectAutoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared after it is captured. setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.autoText = (TextView) bindings[1];
        this.autoText.setTag(null);
        this.tipsButton = (Button) bindings[2];
        this.tipsButton.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because the full-refresh bit alone
            // is enough: every update in executeBindings tests it.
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
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type fails its cast with ClassCastException.
        if (BR.autoTips == variableId) {
            setAutoTips((String) variable);
        } else if (BR.background == variableId) {
            setBackground((Drawable) variable);
        } else if (BR.onStartTrackChange == variableId) {
            setOnStartTrackChange((View.OnClickListener) variable);
        } else if (BR.onShowAutoTipsListener == variableId) {
            setOnShowAutoTipsListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutoTips(@Nullable String autoTips) {
        this.autoTips = autoTips;
        synchronized (this) {
            // The bit is set under the lock before notifyPropertyChanged and requestRebind, so a
            // rebind that runs right away already sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoTips);
        super.requestRebind();
    }

    public void setBackground(@Nullable Drawable background) {
        this.background = background;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.background);
        super.requestRebind();
    }

    public void setOnStartTrackChange(@Nullable View.OnClickListener onStartTrackChange) {
        this.onStartTrackChange = onStartTrackChange;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onStartTrackChange);
        super.requestRebind();
    }

    public void setOnShowAutoTipsListener(@Nullable View.OnClickListener onShowAutoTipsListener) {
        this.onShowAutoTipsListener = onShowAutoTipsListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onShowAutoTipsListener);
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
            // Snapshot and clear happen in one locked step. A setter that runs during the view
            // updates sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after only setBackground the snapshot is 0x2, so only the 0x12 test passes
        // and the text, its listener and the button listener stay as they were. A snapshot of 0x10
        // passes all four tests. Null values are passed to the views as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.autoText, autoTips);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.autoText.setBackground(background);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.autoText.setOnClickListener(onStartTrackChange);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tipsButton.setOnClickListener(onShowAutoTipsListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): autoTips
        flag 1 (0x2L): background
        flag 2 (0x4L): onStartTrackChange
        flag 3 (0x8L): onShowAutoTipsListener
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
