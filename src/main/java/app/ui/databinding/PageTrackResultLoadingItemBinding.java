/*
 * Binds a loading card made of a panel with a Drawable background, three text views for the
 * number, waiting message and cancel label, a click listener on the cancel text, and a progress
 * bar. An included function-button binding is passed to TrackResultHeaderBinding. Each of the five
 * setters stores its value in a superclass field, sets one bit, notifies observers and requests a
 * rebind. executeBindings applies only what changed and then always runs the function button's
 * bindings; invalidateAll sets bit 0x20 and invalidates the button too, so the first pass writes
 * everything in both.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.resources.LayoutIds;
import core.app.track.ui.databinding.TrackResultHeaderBinding;
import core.app.widget.databinding.FunctionButtonBinding;

/**
 * Binding of page_track_result_loading_item: the panel (slot 1) holding the number, the spinner,
 * the waiting text, the included function button (slot 5) and cancel (slot 6).
 */
public class PageTrackResultLoadingItemBinding extends TrackResultHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the panel in slot 1, so setIncludes is keyed on index 1 rather
        // than 0, and its binding fills slot 5 of seven.
        sIncludes.setIncludes(1, new String[]{"item_track_result_function_button"}, new int[]{5}, new int[]{LayoutIds.item_track_result_function_button});
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout panelLayout;
    @NonNull
    private final TextView trackNoView;
    @NonNull
    private final TextView waitingView;
    @NonNull
    private final TextView cancelView;

    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;

    public PageTrackResultLoadingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PageTrackResultLoadingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar (slot 3) and function button (slot 5) go to the superclass, which
        // exposes them as loadingView and functionButton; the other views stay private.
        super(bindingComponent, root, 0
                , (ContentLoadingProgressBar) bindings[3]
                , (FunctionButtonBinding) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panelLayout = (LinearLayout) bindings[1];
        this.panelLayout.setTag(null);
        this.trackNoView = (TextView) bindings[2];
        this.trackNoView.setTag(null);
        this.loadingView.setTag(null);
        this.waitingView = (TextView) bindings[4];
        this.waitingView.setTag(null);
        this.cancelView = (TextView) bindings[6];
        this.cancelView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The included button is invalidated too, so one call schedules a full pass for both
        // bindings.
        functionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts, so this returns false only when both are
        // clean.
        if (functionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id outside these five leaves every field unchanged and returns false.
        boolean variableSet = true;
        if (BR.panelBackground == variableId) {
            setPanelBackground((Drawable) variable);
        } else if (BR.cancelText == variableId) {
            setCancelText((String) variable);
        } else if (BR.waitingText == variableId) {
            setWaitingText((String) variable);
        } else if (BR.trackNo == variableId) {
            setTrackNo((String) variable);
        } else if (BR.onCancelClick == variableId) {
            setOnCancelClick((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPanelBackground(@Nullable Drawable panelBackground) {
        this.mPanelBackground = panelBackground;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.panelBackground);
        // Setters never write views directly; the change waits for executeBindings, so several
        // setters called before a frame yield one pass.
        super.requestRebind();
    }

    @Override
    public void setCancelText(@Nullable String cancelText) {
        this.mCancelText = cancelText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancelText);
        super.requestRebind();
    }

    @Override
    public void setWaitingText(@Nullable String waitingText) {
        this.mWaitingText = waitingText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.waitingText);
        super.requestRebind();
    }

    @Override
    public void setTrackNo(@Nullable String trackNo) {
        this.mTrackNo = trackNo;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.trackNo);
        super.requestRebind();
    }

    @Override
    public void setOnCancelClick(@Nullable OnClickListener onCancelClick) {
        this.mOnCancelClick = onCancelClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onCancelClick);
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
        // Each field is read once into a local, so each view gets the value current at the start
        // of this pass.
        Drawable panelBackground = this.mPanelBackground;
        String cancelText = this.mCancelText;
        String waitingText = this.mWaitingText;
        String trackNo = this.mTrackNo;
        OnClickListener onCancelClick = this.mOnCancelClick;

        if ((dirtyFlags & 0x21L) != 0) {
            // A null Drawable clears the panel background rather than keeping the previous one.
            this.panelLayout.setBackground(panelBackground);
        }

        // Example: setCancelText after the first pass leaves flags at 0x2. Since 0x2 & 0x22 is
        // nonzero, only the cancel label is rewritten, while the listener check 0x2 & 0x30 is
        // zero.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.cancelView, cancelText);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.waitingView, waitingText);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.trackNoView, trackNo);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.cancelView.setOnClickListener(onCancelClick);
        }
        // This sits outside every flag check, so the included button gets its own pass each time
        // this binding runs.
        executeBindingsOn(functionButton);
    }
    /* flag mapping
        flag 0 (0x1L): panelBackground
        flag 1 (0x2L): cancelText
        flag 2 (0x4L): waitingText
        flag 3 (0x8L): trackNo
        flag 4 (0x10L): onCancelClick
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
