package app.obnera.page;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.databinding.PageObneRaBinding;

import belmevo.app.ui.track.page.obnera.binding.ObneRaBinding;
import belmevo.app.ui.track.page.obnera.binding.ObneRaNavigator;
import belmevo.app.ui.track.page.obnera.viewmodel.ObneRaViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;

/**
 * 主页Fragment
 */
public class ObneRaFragment extends MVVMFragment<ObneRaViewModel> {

    /**
     * Inflates the page, binds it to the view model and sends its navigation events to the host.
     * The cast fails if the host is not an AppCompatActivity.
     */
    @Override
    protected View createView(ObneRaViewModel viewModel) {
        PageObneRaBinding layoutBinding = PageObneRaBinding.inflate(getLayoutInflater());

        // 设置view bind
        ObneRaBinding viewBinder = new ObneRaBinding();
        viewBinder.bind(viewModel, layoutBinding);

        // 设置navigation处理
        new ObneRaNavigator((AppCompatActivity) getActivity(), this, viewModel.navigationEvent);

        return layoutBinding.getRoot();
    }

    @Override
    protected ObneRaViewModel createViewModel() {
        return new ObneRaViewModel();
    }
}
