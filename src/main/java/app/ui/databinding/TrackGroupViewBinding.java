package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Row of one tracking number in the parcel list (layout item_track_main). Its container holds
 * the list item and the card shown while the number is being queried.
 */
public abstract class TrackGroupViewBinding extends ViewDataBinding {
    public final ItemTrackMainContentBinding container;

    protected TrackGroupViewBinding(Object bindingComponent, View root, int localFieldCount, ItemTrackMainContentBinding container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        setContainedBinding(this.container);
    }
}
