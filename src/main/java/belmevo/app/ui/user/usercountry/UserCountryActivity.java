/*
 * Country picker screen: it inflates the layout, builds the view model's items, then hands the
 * items and both section arrays to a sticky-header adapter with fast scroll. The toolbar menu item
 * opens the search screen for a result under request code 19654. onActivityResult forwards that
 * result to the view model, which stores the chosen id and acts on it. Sticky headers fade as they
 * are pushed and return to full opacity when the header changes. Opening search and closing this
 * screen both use custom transitions.
 */
package belmevo.app.ui.user.usercountry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.resource.keys.ResGWord;
import app.core.databinding.AnimIds;
import app.databinding.LayoutIds;
import app.core.uikit.databinding.ListBinding;
import app.ui.databinding.CountryListBindingBase;
import app.ui.viewmodel.BaseImageViewModel;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.ui.user.usercountrysearch.UserCountrySearchActivity;
import belmevo.app.uikit.widget.menu.MenuHelper;

public class UserCountryActivity extends BaseUserActivity implements StickyListHeadersListView.OnStickyHeaderOffsetChangedListener, StickyListHeadersListView.OnStickyHeaderChangedListener {
    private CountryListBindingBase binding;
    protected UserCountryViewModel viewModel;

    private void setupToolbar() {
        ListBinding appbar = binding.toolbar;
        Toolbar toolbar = appbar.toolbar;

        appbar.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        MenuHelper.showMenu(toolbar, new MenuHelper.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(UserCountryActivity.this, UserCountrySearchActivity.class);
                // This code must match the one checked in
                // UserCountryViewModel.handleActivityResult, or the returned country is ignored.
                startActivityForResult(intent, 19654);
                overridePendingTransition(AnimIds.fade_in, AnimIds.fade_out);
            }
        }, MenuHelper.createMenuItem(0, "", ResGWord.otherSearch.getGlobalValue()));
    }

    @Override
    public void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset) {
        //设置粘着头部的透明度
        header.setAlpha(1 - offset / (float) header.getMeasuredHeight());
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so closing uses a slide instead of the default transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onStickyHeaderChanged(StickyListHeadersListView l, View header, int itemPosition, long headerId) {
        //重置粘着头部的透明度
        header.setAlpha(1);
    }

    @Override
    public BaseImageViewModel getBinding() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.<CountryListBindingBase>setContentView(this, LayoutIds.activity_user_country);

        setupToolbar();

        // buildItems must run before the adapter is created, because the adapter takes references
        // to items and both section arrays, and the arrays are null until buildItems assigns them.
        viewModel = new UserCountryViewModel(this);
        viewModel.buildItems();
        binding.setCountryViewModel(viewModel);

        StickyListHeadersListView stickyList = binding.countryList;
        stickyList.setFastScrollEnabled(true);
        stickyList.setDivider(null);
        stickyList.setOnStickyHeaderChangedListener(this);
        stickyList.setOnStickyHeaderOffsetChangedListener(this);

        // The adapter keeps these exact array objects. A later buildItems call gives the view
        // model new arrays that this adapter does not see, though items itself is cleared and
        // refilled in place.
        stickyList.setAdapter(new UserCountryAdapter(this, viewModel.items, viewModel.sectionPositions, viewModel.sectionLetters));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
