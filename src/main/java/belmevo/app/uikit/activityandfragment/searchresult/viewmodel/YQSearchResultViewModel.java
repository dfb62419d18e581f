/*
 * Holds a search query and its own copy of a module list, and forwards every query change to each
 * module that implements SearchQueryListener. checkArguments reads the query from the launching
 * intent, so setting it there is what starts each module's search. Modules that are not listeners
 * are skipped.
 */
package belmevo.app.uikit.activityandfragment.searchresult.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.databinding.observable.YQObservableString;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

/**
 * 搜索结果页面
 */
public class YQSearchResultViewModel extends MVVMViewModel {

    public final YQObservableString query = new YQObservableString();
    public final List<ModuleViewModel> modules = new ArrayList<>();

    public YQSearchResultViewModel(List<ModuleViewModel> modules) {
        // Copying into a list owned here means that later changes to the caller's list do not
        // change which modules hear about a query.
        this.modules.addAll(modules);

        // The query is only set from the arguments, so every module searches it at once.
        query.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Read once, so every module in the loop gets the same text.
                String queryText = query.get();
                for (ModuleViewModel viewModel : YQSearchResultViewModel.this.modules) {
                    if (viewModel instanceof SearchQueryListener) {
                        ((SearchQueryListener) viewModel).onQueryChanged(queryText);
                    }
                }
            }
        });
    }

    @Override
    public boolean checkArguments(Bundle savedInstanceState, Intent intent) {
        // Without an intent there is no query, and false reports the arguments as unusable.
        if (intent == null) {
            return false;
        }

        String action = intent.getAction();

        Uri uri = intent.getData();
        String uriInfo;
        // A VIEW intent with a uri takes the text from its query parameter, so a uri ending in
        // ?text=shoes gives shoes; any other intent uses the text string extra.
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            uriInfo = uri.getQueryParameter("text");
        } else {
            uriInfo = intent.getStringExtra("text");
        }
        // A missing or empty value becomes an empty string, so the field is never null after this;
        // ObservableField only notifies when the value differs, so setting the same text again
        // does not search again.
        query.set(TextUtils.isEmpty(uriInfo) ? "" : uriInfo);

        return true;
    }
}
