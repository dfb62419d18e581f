/*
 * Abstract binding for one timeline row: it holds location, description, icon and two position
 * flags as bindable fields; the getters return the fields and the concrete binding implements the
 * setters.
 */
package core.app.track.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_track_result_event, one tracking event: its timeline icon, location line
 * and description; the newest event (isFirst) is emphasised.
 */
public abstract class TrackEventBinding extends ViewDataBinding {
    @Bindable
    protected String mLocation;

    @Bindable
    protected String mDescription;

    /**
     * Boxed Booleans: besides true and false these can be null, which is their state before a
     * value is assigned.
     */
    @Bindable
    protected Boolean mIsFirst;

    /**
     * Set separately from isFirst; the two flags are independent, so the only row of a one-event
     * list can have both set to true.
     */
    @Bindable
    protected Boolean mIsLast;

    /**
     * A Drawable rather than a resource id, so the caller resolves the icon.
     */
    @Bindable
    protected Drawable mIcon;

    protected TrackEventBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public String getLocation() {
        return mLocation;
    }

    public abstract void setLocation(@Nullable String location);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setDescription(@Nullable String description);

    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    public abstract void setIsFirst(@Nullable Boolean isFirst);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setIcon(@Nullable Drawable icon);
}
