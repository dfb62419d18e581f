/*
 * Abstract base for a country list row; it holds one CountryEntry variable, named viewModel, for a
 * concrete binding to fill its views from.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import belmevo.app.ui.user.usercountry.CountryEntry;

public abstract class UserCountryItemBinding extends ViewDataBinding  {

    @Nullable
    protected CountryEntry viewModel;

    protected UserCountryItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
