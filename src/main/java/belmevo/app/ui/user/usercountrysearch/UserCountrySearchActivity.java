/*
 * Country search screen: it binds the layout and creates the view model, then wires the search
 * bar's hint, clear and back actions. It observes results so that each change is pushed to a
 * recycler adapter. Every result is wrapped in an ItemModel for the search-item layout, with the
 * CountrySearchItem bound to the countryItem variable.
 */
package belmevo.app.ui.user.usercountrysearch;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;

import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.core.databinding.AnimIds;
import app.databinding.BR;
import app.databinding.LayoutIds;
import app.resource.keys.ResGWord;
import app.ui.databinding.CountrySearchBinding;
import app.ui.item.BindingItemAdapter;

import belmevo.app.fundamental.Tools.CollectionUtils2;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.widget.recycler.RecyclerViews;

public class UserCountrySearchActivity extends YQActivity {
    private CountrySearchBinding binding;
    private CountrySearchViewModel viewModel;

    private void setupList() {
        RecyclerView list = binding.countryList;
        final BindingRecyclerAdapter adapter = new BindingRecyclerAdapter();
        adapter.registerBinder(LayoutIds.activity_user_country_search_item, new BindingItemAdapter());
        RecyclerViews.initRecyclerView(list, adapter);

        viewModel.results.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 搜索结果为空时显示空内容提示文案
                viewModel.emptyText.set(CollectionUtils.isEmpty(viewModel.results.get()) ? ResGWord.otherMsgNotFound.getGlobalValue() : null);

                // The adapter receives a freshly mapped list of ItemModels built from the whole
                // result list on each change.
                adapter.setItems(CollectionUtils2.map(viewModel.results.get(), new CollectionUtils2.Converter<CountrySearchItem, ItemModel>() {
            		@Override
            		public ItemModel convert(CountrySearchItem s) {
                        return new ItemModel(LayoutIds.activity_user_country_search_item, new Pair2[]{Pair2.of(BR.countryItem, s)});
            		}
                }));
            }
        });
    }

    private void setupToolbar() {
        binding.searchBar.setHint(ResGWord.otherSearch.getGlobalValue());
        binding.searchBar.setClearClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchBar.searchInput.setText(null);
            }
        });
        binding.searchBar.setBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Fades out to match the fade used when UserCountryActivity opened this screen.
        overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.<CountrySearchBinding>setContentView(this, LayoutIds.activity_country_search);

        // The view model must exist before setupList, which reads its results field.
        viewModel = new CountrySearchViewModel(this);

        setupToolbar();
        setupList();
        binding.setViewModel(viewModel);
    }
}
