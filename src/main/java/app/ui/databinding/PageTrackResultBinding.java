/*
 * Binds a result page where four buttons take click listeners and a text view is shown or hidden
 * by a Boolean. A pager and a campaign stub are passed through to TrackResultBinding. Each of the
 * five setters stores into a superclass field, sets its own bit in mDirtyFlags, notifies observers
 * of that property, and requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and applies only the changed values, while bit 0x20 from invalidateAll forces all five.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.databinding.BR;
import belmevo.app.R;
import shared.app.module.track.databinding.TrackResultBinding;

/**
 * Binding of page_track_result: the result pager (found by id), the operation bar (slots 1-4),
 * the "translated" mark (slot 5) and the campaign entrance stub (found by id).
 */
public class PageTrackResultBinding extends TrackResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // ViewStubs keep no tag, so they are found by id.
        sViewsWithIds = new SparseIntArray();
        // The pager takes slot 6 and the stub slot 7 of the eight-slot array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.campaign_floating_entrance, 7);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final Button helpButton;
    @NonNull
    private final TextView translatedView;

    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;

    public PageTrackResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageTrackResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 become operationBack, operationNext and tapTarget in the superclass; the
        // help button (slot 4) and translated mark (slot 5) stay private here.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (ViewPager) bindings[6]
                , new ViewStubProxy((ViewStub) bindings[7]));
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operationBack.setTag(null);
        this.operationNext.setTag(null);
        this.tapTarget.setTag(null);
        this.helpButton = (Button) bindings[4];
        this.helpButton.setTag(null);
        this.translatedView = (TextView) bindings[5];
        this.translatedView.setTag(null);
        // Linking the stub to this binding lets the campaign layout it inflates be bound as part
        // of this page.
        this.campaignFloatingEntrance.setContainingBinding(this);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, and every mask in executeBindings contains it, so the first
            // pass rewrites all five bindings.
            mDirtyFlags = 0x20L;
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
        // An id outside these five leaves every field unchanged and returns false.
        boolean variableSet = true;
        if (BR.operationBackClick == variableId) {
            setOperationBackClick((OnClickListener) variable);
        } else if (BR.operationNextClick == variableId) {
            setOperationNextClick((OnClickListener) variable);
        } else if (BR.operationTranslateClick == variableId) {
            setOperationTranslateClick((OnClickListener) variable);
        } else if (BR.operationHelpClick == variableId) {
            setOperationHelpClick((OnClickListener) variable);
        } else if (BR.translateVisible == variableId) {
            // The cast is to a boxed Boolean, so null is accepted here and only resolved at bind
            // time.
            setTranslateVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOperationBackClick(@Nullable OnClickListener operationBackClick) {
        this.mOperationBackClick = operationBackClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding which property changed, separately
        // from the view update that requestRebind schedules.
        notifyPropertyChanged(BR.operationBackClick);
        super.requestRebind();
    }

    @Override
    public void setOperationNextClick(@Nullable OnClickListener operationNextClick) {
        this.mOperationNextClick = operationNextClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operationNextClick);
        super.requestRebind();
    }

    @Override
    public void setOperationTranslateClick(@Nullable OnClickListener operationTranslateClick) {
        this.mOperationTranslateClick = operationTranslateClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.operationTranslateClick);
        super.requestRebind();
    }

    @Override
    public void setOperationHelpClick(@Nullable OnClickListener operationHelpClick) {
        this.mOperationHelpClick = operationHelpClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.operationHelpClick);
        super.requestRebind();
    }

    @Override
    public void setTranslateVisible(@Nullable Boolean translateVisible) {
        this.mTranslateVisible = translateVisible;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.translateVisible);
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
        // Each field is read once into a local, so every view gets the value current at the start
        // of this pass.
        OnClickListener operationBackClick = this.mOperationBackClick;
        OnClickListener operationNextClick = this.mOperationNextClick;
        OnClickListener operationTranslateClick = this.mOperationTranslateClick;
        OnClickListener operationHelpClick = this.mOperationHelpClick;
        Boolean translateVisible = this.mTranslateVisible;

        if ((dirtyFlags & 0x21L) != 0) {
            this.operationBack.setOnClickListener(operationBackClick);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            this.operationNext.setOnClickListener(operationNextClick);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The translate listener goes on tapTarget, the third operation button.
            this.tapTarget.setOnClickListener(operationTranslateClick);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.helpButton.setOnClickListener(operationHelpClick);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value hides the mark with
            // GONE, taking no layout space. Example: setTranslateVisible(null) leaves flags at
            // 0x10, and since 0x10 & 0x30 is nonzero, the view becomes GONE.
            this.translatedView.setVisibility(ViewDataBinding.safeUnbox(translateVisible) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): operationBackClick
        flag 1 (0x2L): operationNextClick
        flag 2 (0x4L): operationTranslateClick
        flag 3 (0x8L): operationHelpClick
        flag 4 (0x10L): translateVisible
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
