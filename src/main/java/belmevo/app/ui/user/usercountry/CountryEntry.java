/*
 * Row model for one country in the sticky list. It holds an observable selection flag and a
 * display name looked up by the id's four-digit formatted key. The inherited name holds the
 * section letter that the adapter groups by.
 */
package belmevo.app.ui.user.usercountry;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.resource.ResourceUtils;
import app.resource.keys.ResGWDCountry;

public class CountryEntry extends CountryItem {
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> name2 = new ObservableField<>("");
    public UserCountryViewModel viewModel;
    public int countryId;

    public CountryEntry(UserCountryViewModel viewModel, int countryId, boolean selected) {
        this.viewModel = viewModel;
        this.countryId = countryId;
        this.selected.set(selected);
        name2.set(ResGWDCountry.name.getValue(ResourceUtils.formatFourDigits(countryId)));
    }

}
