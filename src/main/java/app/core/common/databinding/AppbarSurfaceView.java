package app.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import belmevo.app.uikit.databinding.SearchBarBinding;

/**
 * Abstract binding of appbar_common_surface: an app bar on the surface colour holding the search
 * bar (include search_bar). The concrete class is app.databinding2.binding.AppbarCommonSurfaceBinding.
 */
public abstract class AppbarSurfaceView extends ViewDataBinding {

    @NonNull
    public final SearchBarBinding searchBar;

    protected AppbarSurfaceView(Object _bindingComponent, View _root, int _localFieldCount,
            SearchBarBinding searchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBar = searchBar;
        setContainedBinding(this.searchBar);
    }
}
