/*
 * Stores thirteen row values for a tracking-number list item and applies them to ten views in a
 * deferred pass. Every typed setter writes its field and calls markDirty with its own bit.
 * executeBindings then takes and clears the collected bits under the instance lock and refreshes
 * only the views tied to a set bit or to the invalidate-all bit 0x2000. Values enter only through
 * the overridden setters, because setVariable takes none. Visibility of the optional texts and the
 * tag icon is decided at bind time, and the row's click handling depends on two values together.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.TextViewBinding;
import app.ui.binding.ViewAttrBinding;

/**
 * Binding of item_common_track_no: the state glyph (slot 1: the state text is a glyph code of the
 * icon font, drawn on the state icon as background), number (2), menu button (3), carrier line
 * (4), latest event location, time and description (5 to 7), tag icon and text (8, 9). The whole
 * row (slot 0) takes the item click while it is selectable; a finished number shows its state
 * dimmed. Empty texts and missing icons are hidden.
 */
public class ItemCommonTrackNoBinding extends TrackItemViewBinding {

    /**
     * There are no includes or id-only views; all ten views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView packageStateView;
    @NonNull
    private final TextView trackNoView;
    @NonNull
    private final TextView menuView;
    @NonNull
    private final TextView trackHeaderView;
    @NonNull
    private final TextView locationView;
    @NonNull
    private final TextView lastEventTimeView;
    @NonNull
    private final TextView eventDescriptionView;
    @NonNull
    private final ImageView tagIconView;
    @NonNull
    private final TextView tagTextView;

    // variables
    @Nullable
    private String packageStateText;
    @Nullable
    private Drawable packageStateIcon;
    /**
     * The two booleans are primitives and start false, so unless set before the first pass, the
     * first bind leaves the state undimmed and the row not clickable.
     */
    private boolean finished;
    @Nullable
    private String trackNo;
    @Nullable
    private String trackHeader;
    private boolean selectable;
    @Nullable
    private String location;
    @Nullable
    private String lastEventTime;
    @Nullable
    private String eventDescription;
    @Nullable
    private View.OnClickListener onMenuClickListener;
    @Nullable
    private View.OnClickListener onItemClickListener;
    @Nullable
    private String tagText;
    @Nullable
    private Drawable tagIcon;

    /**
     * -1 sets every bit; the constructor's invalidateAll overwrites it with 0x2000.
     */
    private long mDirtyFlags = -1;

    public ItemCommonTrackNoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: 0 is the root row and 1 to 9 are the views listed in the class
        // comment.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemCommonTrackNoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packageStateView = (TextView) bindings[1];
        this.packageStateView.setTag(null);
        this.trackNoView = (TextView) bindings[2];
        this.trackNoView.setTag(null);
        this.menuView = (TextView) bindings[3];
        this.menuView.setTag(null);
        this.trackHeaderView = (TextView) bindings[4];
        this.trackHeaderView.setTag(null);
        this.locationView = (TextView) bindings[5];
        this.locationView.setTag(null);
        this.lastEventTimeView = (TextView) bindings[6];
        this.lastEventTimeView.setTag(null);
        this.eventDescriptionView = (TextView) bindings[7];
        this.eventDescriptionView.setTag(null);
        this.tagIconView = (ImageView) bindings[8];
        this.tagIconView.setTag(null);
        this.tagTextView = (TextView) bindings[9];
        this.tagTextView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 13 is kept, and every mask in executeBindings includes 0x2000, so this
            // alone makes every block run.
            mDirtyFlags = 0x2000L;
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
        // Every id is rejected, so generic binding by variable id never reaches this layout and
        // only the typed setters work.
        return false;
    }

    /**
     * All thirteen setters share this method. OR-ing under the lock keeps bits that other setters
     * set since the last pass. requestRebind folds several setter calls into one executeBindings
     * run.
     */
    private void markDirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public void setPackageStateText(@Nullable String PackageStateText) {
        this.packageStateText = PackageStateText;
        markDirty(0x1L);
    }

    @Override
    public void setPackageStateIcon(@Nullable Drawable PackageStateIcon) {
        this.packageStateIcon = PackageStateIcon;
        markDirty(0x2L);
    }

    @Override
    public void setFinished(boolean Finished) {
        this.finished = Finished;
        markDirty(0x4L);
    }

    @Override
    public void setTrackNo(@Nullable String TrackNo) {
        this.trackNo = TrackNo;
        markDirty(0x8L);
    }

    @Override
    public void setTrackHeader(@Nullable String TrackHeader) {
        this.trackHeader = TrackHeader;
        markDirty(0x10L);
    }

    @Override
    public void setSelectable(boolean Selectable) {
        this.selectable = Selectable;
        markDirty(0x20L);
    }

    @Override
    public void setLocation(@Nullable String Location) {
        this.location = Location;
        markDirty(0x40L);
    }

    @Override
    public void setLastEventTime(@Nullable String LastEventTime) {
        this.lastEventTime = LastEventTime;
        markDirty(0x80L);
    }

    @Override
    public void setEventDescription(@Nullable String EventDescription) {
        this.eventDescription = EventDescription;
        markDirty(0x100L);
    }

    @Override
    public void setOnMenuClickListener(@Nullable View.OnClickListener OnMenuClickListener) {
        this.onMenuClickListener = OnMenuClickListener;
        markDirty(0x200L);
    }

    @Override
    public void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener) {
        this.onItemClickListener = OnItemClickListener;
        markDirty(0x400L);
    }

    @Override
    public void setTagText(@Nullable String TagText) {
        this.tagText = TagText;
        markDirty(0x800L);
    }

    @Override
    public void setTagIcon(@Nullable Drawable TagIcon) {
        this.tagIcon = TagIcon;
        markDirty(0x1000L);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and zeroing them under one lock means a setter that runs during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2001L) != 0) {
            // The state text goes through TextViewBinding.setFormattedText rather than the stock
            // setText adapter used for the other texts.
            TextViewBinding.setFormattedText(this.packageStateView, packageStateText);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // Set as the background, so the text is drawn over the icon; the icon is bound on its
            // own bit (0x2), independent of the text.
            ViewBindingAdapter.setBackground(this.packageStateView, packageStateIcon);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // For example, setFinished(true) sets bit 0x4, and on the next pass the state view
            // drops to 60% opacity; setFinished(false) restores full opacity.
            this.packageStateView.setAlpha(finished ? 0.6f : 1f);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            TextViewBindingAdapter.setText(this.trackNoView, trackNo);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.trackHeaderView, trackHeader);
            // The third argument is true when trackHeader is null or "" according to
            // TextUtils.isEmpty; the same test drives the location, time, description and tag text
            // below.
            ViewAttrBinding.setVisibilityFlags(this.trackHeaderView, null, TextUtils.isEmpty(trackHeader));
        }
        // 0x2420 combines selectable (0x20), onItemClickListener (0x400) and invalidate-all,
        // because the row's click state depends on both values. For example, setSelectable(false)
        // alone gives 0x20 & 0x2420 = 0x20, so the listener is detached and the row made
        // non-clickable.
        if ((dirtyFlags & 0x2420L) != 0) {
            this.rootLayout.setOnClickListener(selectable ? onItemClickListener : null);
            // A non-null listener turns clickable on inside setOnClickListener, while a null one
            // leaves it unchanged. Setting clickable explicitly keeps it false whenever the row is
            // not selectable or has no listener.
            this.rootLayout.setClickable(selectable && onItemClickListener != null);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            TextViewBindingAdapter.setText(this.locationView, location);
            ViewAttrBinding.setVisibilityFlags(this.locationView, null, TextUtils.isEmpty(location));
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(this.lastEventTimeView, lastEventTime);
            ViewAttrBinding.setVisibilityFlags(this.lastEventTimeView, null, TextUtils.isEmpty(lastEventTime));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.eventDescriptionView, eventDescription);
            ViewAttrBinding.setVisibilityFlags(this.eventDescriptionView, null, TextUtils.isEmpty(eventDescription));
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The menu listener is not gated by selectable, so the menu button stays usable on
            // rows that are not selectable.
            this.menuView.setOnClickListener(onMenuClickListener);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, tagText);
            ViewAttrBinding.setVisibilityFlags(this.tagTextView, null, TextUtils.isEmpty(tagText));
        }
        // 0x3000 is tagIcon (0x1000) plus invalidate-all. Here a null drawable, not an empty
        // string, is the hide condition.
        if ((dirtyFlags & 0x3000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tagIconView, tagIcon);
            ViewAttrBinding.setVisibilityFlags(this.tagIconView, null, tagIcon == null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): packageStateText
        flag 1 (0x2L): packageStateIcon
        flag 2 (0x4L): finished
        flag 3 (0x8L): trackNo
        flag 4 (0x10L): trackHeader
        flag 5 (0x20L): selectable
        flag 6 (0x40L): location
        flag 7 (0x80L): lastEventTime
        flag 8 (0x100L): eventDescription
        flag 9 (0x200L): onMenuClickListener
        flag 10 (0x400L): onItemClickListener
        flag 11 (0x800L): tagText
        flag 12 (0x1000L): tagIcon
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
