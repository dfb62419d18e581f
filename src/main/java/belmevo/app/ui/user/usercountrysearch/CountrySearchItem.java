/*
 * Row model for one search result. It holds an observable selection flag, a display name looked up
 * by the id's four-digit formatted key, and a reference to the owning search view model.
 */
package belmevo.app.ui.user.usercountrysearch;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.resource.ResourceUtils;
import app.resource.keys.ResGWDCountry;

public class CountrySearchItem {
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> name = new ObservableField<>("");
    public CountrySearchViewModel owner;
    public int countryId;

    public CountrySearchItem(CountrySearchViewModel owner, int countryId, boolean selected) {
        this.owner = owner;
        this.countryId = countryId;
        this.selected.set(selected);
        name.set(ResGWDCountry.name.getValue(ResourceUtils.formatFourDigits(countryId)));
    }
}
