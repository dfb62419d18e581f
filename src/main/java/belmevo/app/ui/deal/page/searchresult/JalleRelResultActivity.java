/*
 * Hosts the deal search result screen. createViewModel makes a new DealSearchResultViewModel each
 * time, and createView inflates the result layout, binds the view model to it and hands its
 * navigation and message events to a navigator and a clipboard copy observer.
 */
package belmevo.app.ui.deal.page.searchresult;

import android.view.View;

import app.deal.databinding.DealSearchResultBinding;

import belmevo.app.ui.deal.page.searchresult.binding.DealSearchResultBinder;
import belmevo.app.ui.deal.page.searchresult.binding.DealSearchResultNavigator;
import belmevo.app.ui.deal.page.searchresult.viewmodel.DealSearchResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.utils.ClipboardCopyObserver;

public class JalleRelResultActivity extends MVVMActivity<DealSearchResultViewModel> {
    @Override
    protected View createView(DealSearchResultViewModel viewModel) {
        DealSearchResultBinding binding = DealSearchResultBinding.inflate(getLayoutInflater());
        DealSearchResultBinder binder = new DealSearchResultBinder();
        binder.bind(viewModel, binding);
        // Neither the navigator nor the clipboard observer is stored; each is built from this
        // activity and one of the view model's events.
        DealSearchResultNavigator navigator = new DealSearchResultNavigator(this, viewModel.navigationEvent);

        ClipboardCopyObserver clipboardCopyObserver = new ClipboardCopyObserver(this, viewModel.messageEvent);
        return binding.getRoot();
    }

    @Override
    protected DealSearchResultViewModel createViewModel() {
        return new DealSearchResultViewModel();
    }
}
