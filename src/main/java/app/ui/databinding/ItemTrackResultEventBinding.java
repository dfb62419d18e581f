/*
 * Renders one tracking event row: a location TextView, a description TextView and an icon
 * ImageView inside a LinearLayout, using five values held in fields inherited from
 * TrackEventBinding. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings takes the bits and applies each value only when its bit or the invalidate-all
 * bit is set. Besides plain text and image, the description view hides itself when empty and the
 * location is drawn bold when isFirst is true.
 */
package app.ui.databinding;

import android.graphics.Typeface;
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

import app.databinding.BR;
import core.app.track.ui.databinding.TrackEventBinding;

/**
 * Binding of item_track_result_event: the icon (slot 1), location (slot 2), description (slot 3).
 */
public class ItemTrackResultEventBinding extends TrackEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView locationView;
    @NonNull
    private final TextView descriptionView;

    /**
     * Bits: 0x1 location, 0x2 description, 0x4 isFirst, 0x8 isLast, 0x10 icon, 0x20 redo all. The
     * value is -1 until the constructor's invalidateAll call sets it to 0x20.
     */
    private long mDirtyFlags = -1;

    public ItemTrackResultEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: the root layout at index 0, the icon at 1, the location at 2 and the
        // description at 3. The casts below depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrackResultEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.locationView = (TextView) bindings[2];
        this.locationView.setTag(null);
        this.descriptionView = (TextView) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change events
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask checked in executeBindings, so all views refresh on the
            // next pass.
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
        // Routes by id to the setters. An unknown id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.location == variableId) {
            setLocation((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.isFirst == variableId) {
            setIsFirst((Boolean) variable);
        } else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        } else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocation(@Nullable String location) {
        this.mLocation = location;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setIsFirst(@Nullable Boolean isFirst) {
        this.mIsFirst = isFirst;
        // isFirst and location set different bits but both act on locationView, one on its
        // typeface and the other on its text, so either can change without redoing the other.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isFirst);
        super.requestRebind();
    }

    @Override
    public void setIsLast(@Nullable Boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so a setter running during the pass
        // keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String location = this.mLocation;
        String description = this.mDescription;
        Boolean isFirst = this.mIsFirst;
        Boolean isLast = this.mIsLast;
        Drawable icon = this.mIcon;

        if ((dirtyFlags & 0x21L) != 0) {
            // The text is written only for a location change or a full refresh. Changing isFirst
            // alone keeps the current text.
            TextViewBindingAdapter.setText(this.locationView, location);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
            // Worked case: a description of "" or null gives GONE, so the row shows no empty line.
            // Any non-empty string, even one made of spaces, gives VISIBLE. Text and visibility
            // are set in the same pass, so they always match.
            this.descriptionView.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox maps null to false, so only Boolean.TRUE gives BOLD. Passing a null
            // Typeface with a style makes TextView use the default family in that style.
            this.locationView.setTypeface(null, ViewDataBinding.safeUnbox(isFirst) ? Typeface.BOLD : Typeface.NORMAL);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // the last event is marked by its icon
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // A null drawable clears the icon.
            this.iconView.setImageDrawable(icon);
        }
    }
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): description
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): isLast
        flag 4 (0x10L): icon
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
