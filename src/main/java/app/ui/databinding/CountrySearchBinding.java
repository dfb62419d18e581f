/*
 * Declares the views of a country search screen: a RecyclerView list and an included search
 * toolbar binding. It also holds the view model that a subclass binds through setViewModel.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.uikit.databinding.ToolbarCommonSearchBinding;
import belmevo.app.ui.user.usercountrysearch.CountrySearchViewModel;

public abstract class CountrySearchBinding extends ViewDataBinding {
    
    @NonNull
    public final RecyclerView countryList;
    @NonNull
    public final ToolbarCommonSearchBinding searchBar;
    @Bindable
    protected CountrySearchViewModel viewModel;

    protected CountrySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView countryList
        , ToolbarCommonSearchBinding searchBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryList = countryList;
        this.searchBar = searchBar;
        // The included search bar is registered as contained, so its rebind requests go through
        // this binding.
        setContainedBinding(this.searchBar);
    }

    public abstract void setViewModel(@Nullable CountrySearchViewModel viewModel);
}
