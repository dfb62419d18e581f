/*
 * Declares, without implementing them, the thirteen setters a subclass must supply for a
 * tracking-number row: seven strings, two drawables, two boolean states and two click listeners.
 * It exposes no view fields, so all view handling lies with the subclass.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A tracking number with its state, latest event, tag and row menu (layout item_common_track_no).
 */
public abstract class TrackItemViewBinding extends ViewDataBinding {

    /**
     * Passes only the component, root and local field count up; no views are handed in.
     */
    protected TrackItemViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPackageStateText(String packageStateText);

    public abstract void setPackageStateIcon(Drawable packageStateIcon);

    public abstract void setFinished(boolean finished);

    public abstract void setTrackNo(String trackNo);

    public abstract void setTrackHeader(String trackHeader);

    public abstract void setSelectable(boolean selectable);

    public abstract void setLocation(String location);

    public abstract void setLastEventTime(String lastEventTime);

    public abstract void setEventDescription(String eventDescription);

    /**
     * The row has two separate listeners, one for its menu and one for the whole item.
     */
    public abstract void setOnMenuClickListener(View.OnClickListener onMenuClickListener);

    public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

    public abstract void setTagText(String tagText);

    public abstract void setTagIcon(Drawable tagIcon);
}
