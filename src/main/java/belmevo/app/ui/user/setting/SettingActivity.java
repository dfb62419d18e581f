/*
 * Builds the settings screen by inflating the app bar layout, letting SettingItemsBinder fill it
 * from a new SettingViewModel, and connecting SettingNavigator to the view model's navigation
 * event so that row clicks become navigation actions.
 */
package belmevo.app.ui.user.setting;

import android.view.View;

import belmevo.app.uikit.databinding.AppbarBaseBinding;

import belmevo.app.ui.user.setting.items.SettingItemsBinder;
import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class SettingActivity extends MVVMActivity<SettingViewModel> {

    @Override
    protected View createView(SettingViewModel viewModel) {
        AppbarBaseBinding root = AppbarBaseBinding.inflate(getLayoutInflater());

        new SettingItemsBinder().bind(viewModel, root);

        new SettingNavigator(this, viewModel.navigationEvent);

        return root.getRoot();
    }

    @Override
    protected SettingViewModel createViewModel() {
        return new SettingViewModel();
    }
}
