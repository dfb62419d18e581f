package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A tracking number that is being queried (layout item_common_track_no_loading).
 */
public abstract class TrackCardViewBinding extends ViewDataBinding {

    protected TrackCardViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTrackNo(String trackNo);
}
