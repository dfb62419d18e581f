/*
 * Fills the full tracking card from twelve values: state text, icon and finished flag, tag text
 * and icon, the number and header, an edit-mode flag, the latest event's location and description,
 * a status text and a click listener. Setters store a value, set its bit and request a rebind.
 * executeBindings then applies only the views whose bit, or the invalidate-all bit 0x1000, is set.
 * The card takes no variable ids, so callers such as ItemTrackSearchResultTrackNoBinding, which
 * exposes it as a field, use the typed setters directly.
 */
package belmevo.app.ui.track.module.databinding;

import android.graphics.drawable.Drawable;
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

import app.ui.binding.TextViewBinding;

/**
 * Binding of item_track_search_track_info: a tracked-number card (state, number and header, tag, latest event or status).
 */
public class TrackInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView stateIconView;
    @NonNull
    private final TextView stateTextView;
    @NonNull
    private final TextView trackNoView;
    @NonNull
    private final TextView headerView;
    @NonNull
    private final ImageView tagIconView;
    @NonNull
    private final TextView tagTextView;
    @NonNull
    private final TextView locationView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView statusView;

    @Nullable
    private String packageStateText;
    @Nullable
    private Drawable packageStateIcon;
    /**
     * This flag drives only the state icon's opacity.
     */
    private boolean finished;
    @Nullable
    private String tagTypeText;
    @Nullable
    private Drawable tagIcon;
    @Nullable
    private String trackNo;
    @Nullable
    private String trackHeader;
    /**
     * This flag turns off the card's clickability; it hides no view.
     */
    private boolean editMode;
    @Nullable
    private String eventLocation;
    @Nullable
    private String eventDescription;
    @Nullable
    private String statusText;
    @Nullable
    private View.OnClickListener onItemClick;

    /**
     * The field starts with every bit set; the constructor's invalidateAll narrows it to 0x1000.
     */
    private long mDirtyFlags = -1;

    public TrackInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views are mapped, at indices 0 to 9, in the order the private constructor casts
        // them, so the layout must keep that order for the casts to hold.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TrackInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateIconView = (ImageView) bindings[1];
        this.stateIconView.setTag(null);
        this.stateTextView = (TextView) bindings[2];
        this.stateTextView.setTag(null);
        this.trackNoView = (TextView) bindings[3];
        this.trackNoView.setTag(null);
        this.headerView = (TextView) bindings[4];
        this.headerView.setTag(null);
        this.tagIconView = (ImageView) bindings[5];
        this.tagIconView.setTag(null);
        this.tagTextView = (TextView) bindings[6];
        this.tagTextView.setTag(null);
        this.locationView = (TextView) bindings[7];
        this.locationView.setTag(null);
        this.descriptionView = (TextView) bindings[8];
        this.descriptionView.setTag(null);
        this.statusView = (TextView) bindings[9];
        this.statusView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is bit 12, one above the twelve value bits 0x1 to 0x800. Each mask below
            // includes it, so a full invalidation rewrites every view.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count; the card contains no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognised; values arrive only through the typed setters below.
        return false;
    }

    /**
     * All setters work the same way: assign the field, OR a single bit into mDirtyFlags under the
     * lock, and request a rebind. Several changes in a row therefore merge into one
     * executeBindings pass.
     */
    public void setPackageStateText(@Nullable String packageStateText) {
        this.packageStateText = packageStateText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setPackageStateIcon(@Nullable Drawable packageStateIcon) {
        this.packageStateIcon = packageStateIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setTagTypeText(@Nullable String tagTypeText) {
        this.tagTypeText = tagTypeText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setTagIcon(@Nullable Drawable tagIcon) {
        this.tagIcon = tagIcon;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    public void setTrackNo(@Nullable String trackNo) {
        this.trackNo = trackNo;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    public void setTrackHeader(@Nullable String trackHeader) {
        this.trackHeader = trackHeader;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    /**
     * Bit 0x80 re-runs only the clickable line; the click listener itself stays attached.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    public void setEventLocation(@Nullable String eventLocation) {
        this.eventLocation = eventLocation;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    public void setEventDescription(@Nullable String eventDescription) {
        this.eventDescription = eventDescription;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        super.requestRebind();
    }

    public void setStatusText(@Nullable String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        super.requestRebind();
    }

    public void setOnItemClick(@Nullable View.OnClickListener onItemClick) {
        this.onItemClick = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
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
        // Copying and clearing the flags in one locked step means a setter racing with this pass
        // sets a new bit that the next pass will see.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x1001 is the state-text bit 0x1 plus invalidate-all. For example, flags of 0x240
        // from setTrackHeader and setEventDescription match only the 0x1040 and 0x1200 checks, so
        // just the header and description views are written.
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBinding.setFormattedText(this.stateTextView, packageStateText);
        }
        if ((dirtyFlags & 0x1002L) != 0) {
            this.stateIconView.setImageDrawable(packageStateIcon);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // Finished packages show the state icon at half opacity; all others show it at full
            // opacity.
            this.stateIconView.setAlpha(finished ? 0.5f : 1f);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, tagTypeText);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // A null tagIcon clears the tag image, because setImageDrawable(null) removes the
            // drawable.
            this.tagIconView.setImageDrawable(tagIcon);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            TextViewBindingAdapter.setText(this.trackNoView, trackNo);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.headerView, trackHeader);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            // In edit mode the card is made non-clickable; leaving edit mode makes it clickable
            // again.
            this.rootLayout.setClickable(!editMode);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            TextViewBindingAdapter.setText(this.locationView, eventLocation);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, eventDescription);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // The status view is written on its own; nothing here chooses between it and the event
            // location or description.
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The listener is set on the card's root, the same view whose clickability editMode
            // controls.
            this.rootLayout.setOnClickListener(onItemClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): packageStateText
        flag 1 (0x2L): packageStateIcon
        flag 2 (0x4L): finished
        flag 3 (0x8L): tagTypeText
        flag 4 (0x10L): tagIcon
        flag 5 (0x20L): trackNo
        flag 6 (0x40L): trackHeader
        flag 7 (0x80L): editMode
        flag 8 (0x100L): eventLocation
        flag 9 (0x200L): eventDescription
        flag 10 (0x400L): statusText
        flag 11 (0x800L): onItemClick
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
