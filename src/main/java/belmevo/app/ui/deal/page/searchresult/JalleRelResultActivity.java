package belmevo.app.ui.deal.page.searchresult;

import android.view.View;

import app.deal.databinding.JalleRelResultBinding;

import belmevo.app.ui.deal.page.searchresult.binding.JalleRelResultBinder;
import belmevo.app.ui.deal.page.searchresult.binding.JalleRelResultNavigator;
import belmevo.app.ui.deal.page.searchresult.viewmodel.JalleRelResultViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;
import belmevo.app.uikit.utils.ClipboardCopyObserver;

public class JalleRelResultActivity extends MVVMActivity<JalleRelResultViewModel> {
    @Override
    protected View createView(JalleRelResultViewModel viewModel) {
        JalleRelResultBinding binding = JalleRelResultBinding.inflate(getLayoutInflater());
        JalleRelResultBinder binder = new JalleRelResultBinder();
        binder.bind(viewModel, binding);
        JalleRelResultNavigator navigator = new JalleRelResultNavigator(this, viewModel.navigationEvent);

        ClipboardCopyObserver clipboardCopyObserver = new ClipboardCopyObserver(this, viewModel.messageEvent);
        return binding.getRoot();
    }

    @Override
    protected JalleRelResultViewModel createViewModel() {
        return new JalleRelResultViewModel();
    }
}
