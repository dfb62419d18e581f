package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The row above the list that names the active filter (layout item_track_main_filter); its
 * button row shows the filter and the cancel action.
 */
public abstract class TrackStatusViewBinding extends ViewDataBinding {
    public final SearchBarActionBinding button;

    protected TrackStatusViewBinding(Object bindingComponent, View root, int localFieldCount, SearchBarActionBinding button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        setContainedBinding(this.button);
    }
}
