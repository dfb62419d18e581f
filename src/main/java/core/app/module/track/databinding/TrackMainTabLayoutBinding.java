package core.app.module.track.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

/**
 * One tab of the parcel list (layout tab_track_main_nos): the rows in a recycler view inside a
 * pull-to-refresh layout.
 */
public abstract class TrackMainTabLayoutBinding extends ViewDataBinding {
    public final CustomRefreshLayout bgaRl;
    public final RecyclerView recyclerView;

    protected TrackMainTabLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                        CustomRefreshLayout bgaRl, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.bgaRl = bgaRl;
        this.recyclerView = recyclerView;
    }

    /**
     * True shows the refresh spinner, false hides it, null leaves it as it is.
     */
    public abstract void setLoadingState(Boolean loadingState);

    /**
     * Whether a pull starts a refresh; null counts as false.
     */
    public abstract void setRefreshEnabled(Boolean refreshEnabled);
}
