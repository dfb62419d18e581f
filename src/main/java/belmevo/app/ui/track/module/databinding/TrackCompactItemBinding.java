/*
 * Fills a compact tracking row from seven values: state text and icon, a finished flag, tag text
 * and icon, the tracking number and a row click listener. Each setter stores its value, sets one
 * dirty bit and asks for a rebind. executeBindings later applies only the views whose bit, or the
 * invalidate-all bit 0x80, is set. No variable ids are accepted, so callers must use the typed
 * setters.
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
 * Binding of item_track_search_small_track_no: a compact tracked-number row (state icon and text, number, tag).
 */
public class TrackCompactItemBinding extends ViewDataBinding {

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
    private final ImageView tagIconView;
    @NonNull
    private final TextView tagTextView;

    @Nullable
    private String packageStateText;
    @Nullable
    private Drawable packageStateIcon;
    /**
     * This flag affects only the state icon's opacity; it has no view of its own.
     */
    private boolean finished;
    @Nullable
    private String tagTypeText;
    @Nullable
    private Drawable tagIcon;
    @Nullable
    private String trackNo;
    @Nullable
    private View.OnClickListener onItemClick;

    /**
     * The field starts with every bit set, until the constructor's invalidateAll replaces it with
     * 0x80.
     */
    private long mDirtyFlags = -1;

    public TrackCompactItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, at indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrackCompactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateIconView = (ImageView) bindings[1];
        this.stateIconView.setTag(null);
        this.stateTextView = (TextView) bindings[2];
        this.stateTextView.setTag(null);
        this.trackNoView = (TextView) bindings[3];
        this.trackNoView.setTag(null);
        this.tagIconView = (ImageView) bindings[4];
        this.tagIconView.setTag(null);
        this.tagTextView = (TextView) bindings[5];
        this.tagTextView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit above all seven value bits. Every mask in executeBindings includes
            // it, so a full invalidation re-applies every view.
            mDirtyFlags = 0x80L;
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
        // Returning false for every id means a layout's variable assignments are never taken; only
        // the typed setters feed this binding.
        return false;
    }

    /**
     * Each setter follows one pattern: store the value, OR its bit into mDirtyFlags under the
     * lock, then request a rebind. Several setters called together are therefore applied in one
     * pass.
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

    public void setOnItemClick(@Nullable View.OnClickListener onItemClick) {
        this.onItemClick = onItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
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
            // Taking and clearing the flags inside one lock lets setters on other threads keep
            // marking bits for the next pass without losing any.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x81 is the state-text bit 0x1 or invalidate-all 0x80. For example, flags of 0x21
        // from setPackageStateText and setTrackNo update only the state text and the number.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBinding.setFormattedText(this.stateTextView, packageStateText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.stateIconView.setImageDrawable(packageStateIcon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // A finished package shows its state icon at half opacity. Otherwise the icon is fully
            // opaque, so setting finished back to false restores it.
            this.stateIconView.setAlpha(finished ? 0.5f : 1f);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tagTextView, tagTypeText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.tagIconView.setImageDrawable(tagIcon);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.trackNoView, trackNo);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The listener goes on the whole row, so a tap anywhere in it reaches onItemClick; a
            // null listener removes the click handler.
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
        flag 6 (0x40L): onItemClick
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
