/*
 * Search logic for the country search screen. Every change to keyword reruns updateResults, which
 * asks the updater for matching keys and publishes a new list of CountrySearchItem rows through
 * results. selectCountry returns the picked id under the extra "countryId" with RESULT_OK and
 * closes the screen; this is how UserCountryViewModel receives the choice.
 */
package belmevo.app.ui.user.usercountrysearch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;

import app.account.request.UserStateManager;
import app.injection.AppComponent;
import app.resource.ResourceUtils;

import belmevo.app.uikit.databinding.observable.YQObservableString;

public class CountrySearchViewModel {
    public final YQObservableString keyword = new YQObservableString("");
    public final ObservableField<String> emptyText = new ObservableField<>("");
    public ObservableField<ArrayList<CountrySearchItem>> results = new ObservableField<>(new ArrayList<CountrySearchItem>());
    public UserCountrySearchActivity activity;
    private final UserStateManager settings;

    public CountrySearchViewModel(UserCountrySearchActivity activity) {
        this.activity = activity;

        settings = AppComponent.getInstance().getNetwork();
        keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateResults();
            }
        });
    }

    public void selectCountry(int countryId) {
        Intent intent = activity.getIntent();
        // The launching intent is reused as the result, carrying the chosen id.
        intent.putExtra("countryId", countryId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void updateResults() {
        List<String> countries = new ArrayList<>();

        String keywordStr = keyword.get();
        // An empty keyword skips the search, so results becomes an empty list, which the activity
        // shows as the not-found text.
        if (!TextUtils.isEmpty(keywordStr)) {
            countries.addAll(AppComponent.getInstance().getUpdater().search(keywordStr));
        }

        ArrayList<CountrySearchItem> items = new ArrayList<>();
        int currentCountryId = settings.getCurrentUser().getCountry();
        String currentCountry = ResourceUtils.formatFourDigits(currentCountryId);
        for(String s: countries) {
            // If the user's current country is among the matches, it is moved to the front and
            // marked selected; every other key is parsed as a decimal id.
            if (TextUtils.equals(s, currentCountry)) {
                items.add(0, new CountrySearchItem(this, currentCountryId, true));
            } else {
                items.add(new CountrySearchItem(this, Integer.parseInt(s), false));
            }
        }
        results.set(items);
    }
}
