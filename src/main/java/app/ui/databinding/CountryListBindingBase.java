/*
 * Defines the data-binding base for a country list screen: an optional included toolbar binding, a
 * sticky-header list and a container layout, all final and fixed at construction. Subclasses
 * implement setCountryViewModel and may keep the value in the protected countryViewModel field.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.uikit.databinding.ListBinding;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import belmevo.app.ui.user.usercountry.UserCountryViewModel;

public abstract class CountryListBindingBase extends ViewDataBinding  {

    // views
    @Nullable
    public final ListBinding toolbar;
    public final StickyListHeadersListView countryList;
    public final LinearLayout container;
    // variables
    @Nullable
    protected UserCountryViewModel countryViewModel;

    /**
     * toolbar may be null. setContainedBinding registers it as a binding contained in this one, so
     * it is handled with this layout.
     */
    protected CountryListBindingBase(Object _bindingComponent, @NonNull View root, int _localFieldCount, ListBinding toolbar, StickyListHeadersListView countryList, LinearLayout container) {
        super(_bindingComponent, root, _localFieldCount);
        this.toolbar = toolbar;
        // This runs after the field is assigned, so the toolbar that is linked as contained is the
        // same instance the public field exposes.
        setContainedBinding(this.toolbar);
        this.countryList = countryList;
        this.container = container;
    }

    public abstract void setCountryViewModel(UserCountryViewModel countryViewModel);
}
