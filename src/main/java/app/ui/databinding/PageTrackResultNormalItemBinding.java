/*
 * Binds the track-result page item. Each of the nine setters stores its value, marks one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits and copies
 * only the changed values onto the header views. Bit 0x200 stands for a full rebind and is part of
 * every mask, so invalidateAll, which the constructor calls, pushes every value once. The included
 * list binding is invalidated, checked for pending work and executed together with this one, so
 * the header and the list refresh in the same pass.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.uikit.databinding.ListBinding;
import app.databinding.BR;
import app.databinding2.LayoutIds;
import app.resource.keys.ResGPSSummary;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;
import app.ui.binding.RefreshBinding;
import kit.base.track.ui.databinding.TrackResultItemBinding;

/**
 * Binding of page_track_result_normal_item: the included toolbar_common_primary (slot 1), the
 * header card (slots 2-8) and the refresh layout with its list (slots 9, 10). statusText is the
 * package state's glyph key ("B0" + two-digit state, ResourceUtils.toGlyphKey): the tag shows
 * that state's name.
 */
public class PageTrackResultNormalItemBinding extends TrackResultItemBinding {

    /**
     * Slot 0, the root, includes toolbar_common_primary as slot 1. The 11 slots match the indices
     * of the bindings array read in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_common_primary"}, new int[]{1}, new int[]{LayoutIds.toolbar_common_primary});
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView trackNoView;
    @NonNull
    private final TextView copyMenuView;
    @NonNull
    private final ProgressBar queryingView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView additionalInfoView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x200
     * before the first bind.
     */
    private long mDirtyFlags = -1;

    public PageTrackResultNormalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 slots: index 0 is the root, index 1 the
        // included toolbar binding, and indices 2 to 10 the views passed on below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PageTrackResultNormalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 local observable fields and the objects in slots 1, 2, 9 and
        // 10. The other views are kept in this class's own fields.
        super(bindingComponent, root, 0
                , (ListBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (CustomRefreshLayout) bindings[9]
                , (RecyclerView) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view, which
        // leaves the view's tag free for other use.
        this.rootLayout.setTag(null);
        this.containerView.setTag(null);
        this.trackNoView = (TextView) bindings[3];
        this.trackNoView.setTag(null);
        this.copyMenuView = (TextView) bindings[4];
        this.copyMenuView.setTag(null);
        this.queryingView = (ProgressBar) bindings[5];
        this.queryingView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.statusView = (TextView) bindings[7];
        this.statusView.setTag(null);
        this.additionalInfoView = (TextView) bindings[8];
        this.additionalInfoView.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than ORing them. 0x200 is part of every mask in
            // executeBindings, so it alone selects every branch.
            mDirtyFlags = 0x200L;
        }
        // The included list binding is invalidated too, so a full rebind also refreshes the list.
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are read under the lock first. A dirty list binding counts as pending even when
        // this binding's own bits are clear.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException from its cast.
        if (BR.carrierMatched == variableId) {
            setCarrierMatched((Boolean) variable);
        } else if (BR.trackNoText == variableId) {
            setTrackNoText((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.statusText == variableId) {
            setStatusText((String) variable);
        } else if (BR.tagColor == variableId) {
            setTagColor((Integer) variable);
        } else if (BR.tagBackground == variableId) {
            setTagBackground((Drawable) variable);
        } else if (BR.copyMenuClick == variableId) {
            setCopyMenuClick((OnClickListener) variable);
        } else if (BR.packageStateHelpClick == variableId) {
            setPackageStateHelpClick((OnClickListener) variable);
        } else if (BR.additionalInfoClick == variableId) {
            setAdditionalInfoClick((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarrierMatched(@Nullable Boolean carrierMatched) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers, then schedule a rebind. The views change only when executeBindings runs.
        this.mCarrierMatched = carrierMatched;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carrierMatched);
        super.requestRebind();
    }

    @Override
    public void setTrackNoText(@Nullable String trackNoText) {
        this.mTrackNoText = trackNoText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trackNoText);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        // Sets bit 0x4, which only the 0x204 mask in executeBindings matches, so only subtitleView
        // is rewritten.
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setStatusText(@Nullable String statusText) {
        this.mStatusText = statusText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }

    @Override
    public void setTagColor(@Nullable Integer tagColor) {
        this.mTagColor = tagColor;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tagColor);
        super.requestRebind();
    }

    @Override
    public void setTagBackground(@Nullable Drawable tagBackground) {
        this.mTagBackground = tagBackground;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tagBackground);
        super.requestRebind();
    }

    @Override
    public void setCopyMenuClick(@Nullable OnClickListener copyMenuClick) {
        this.mCopyMenuClick = copyMenuClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.copyMenuClick);
        super.requestRebind();
    }

    @Override
    public void setPackageStateHelpClick(@Nullable OnClickListener packageStateHelpClick) {
        this.mPackageStateHelpClick = packageStateHelpClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.packageStateHelpClick);
        super.requestRebind();
    }

    @Override
    public void setAdditionalInfoClick(@Nullable OnClickListener additionalInfoClick) {
        this.mAdditionalInfoClick = additionalInfoClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.additionalInfoClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setter that runs after this point
            // sets its bit again, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass sees the same values.
        Boolean carrierMatched = this.mCarrierMatched;
        String trackNoText = this.mTrackNoText;
        String subtitle = this.mSubtitle;
        String statusText = this.mStatusText;
        Integer tagColor = this.mTagColor;
        Drawable tagBackground = this.mTagBackground;
        OnClickListener copyMenuClick = this.mCopyMenuClick;
        OnClickListener packageStateHelpClick = this.mPackageStateHelpClick;
        OnClickListener additionalInfoClick = this.mAdditionalInfoClick;

        if ((dirtyFlags & 0x201L) != 0) {
            // safeUnbox turns null into false. A null or false carrierMatched therefore hides
            // queryingView (GONE), and true shows it.
            this.queryingView.setVisibility(ViewDataBinding.safeUnbox(carrierMatched) ? View.VISIBLE : View.GONE);
            // The refresh layout receives the raw Boolean, which may be null.
            RefreshBinding.applyRefreshState(this.refreshLayout, carrierMatched);
        }

        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.trackNoView, trackNoText);
        }

        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }

        if ((dirtyFlags & 0x208L) != 0) {
            // substring(2) drops the first two characters of the key and looks up the rest in
            // ResGPSSummary.name. A null key clears the text, and a key shorter than two
            // characters throws StringIndexOutOfBoundsException.
            TextViewBindingAdapter.setText(this.statusView, statusText == null ? null : ResGPSSummary.name.getValue(statusText.substring(2)));
        }

        if ((dirtyFlags & 0x210L) != 0) {
            // A null tagColor unboxes to 0, and 0 is then used as the text color.
            this.statusView.setTextColor(ViewDataBinding.safeUnbox(tagColor));
        }

        if ((dirtyFlags & 0x220L) != 0) {
            this.statusView.setBackground(tagBackground);
        }

        if ((dirtyFlags & 0x240L) != 0) {
            this.copyMenuView.setOnClickListener(copyMenuClick);
        }

        if ((dirtyFlags & 0x280L) != 0) {
            // The status tag also serves as the help button: its click listener is
            // packageStateHelpClick.
            this.statusView.setOnClickListener(packageStateHelpClick);
        }

        if ((dirtyFlags & 0x300L) != 0) {
            this.additionalInfoView.setOnClickListener(additionalInfoClick);
        }
        // Runs the list binding's pending bindings now, in this same pass, instead of leaving them
        // for its own frame.
        executeBindingsOn(listBinding);
    }
    /* flag mapping
        flag 0 (0x1L): carrierMatched
        flag 1 (0x2L): trackNoText
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): statusText
        flag 4 (0x10L): tagColor
        flag 5 (0x20L): tagBackground
        flag 6 (0x40L): copyMenuClick
        flag 7 (0x80L): packageStateHelpClick
        flag 8 (0x100L): additionalInfoClick
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
