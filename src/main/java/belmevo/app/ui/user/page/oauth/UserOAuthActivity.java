/*
 * Hosts the authorization page. createView inflates a full-content layout, lets OAuthPageBinder
 * wire it to the new UserOAuthViewModel, and attaches OAuthNavigationHandler to the model's
 * navigation event. finish plays a fade-in and slide-out-bottom transition.
 */
package belmevo.app.ui.user.page.oauth;

import android.view.View;

import app.core.databinding.AnimIds;
import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.user.page.oauth.binding.OAuthNavigationHandler;
import belmevo.app.ui.user.page.oauth.binding.OAuthPageBinder;
import belmevo.app.ui.user.page.oauth.viewmodel.UserOAuthViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserOAuthActivity extends MVVMActivity<UserOAuthViewModel> {
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so this pair replaces the default exit animation.
        overridePendingTransition(AnimIds.true_fade_in, AnimIds.slide_out_bottom);
    }

    @Override
    protected View createView(UserOAuthViewModel viewModel) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());

        new OAuthPageBinder().bind(viewModel, binding);
        new OAuthNavigationHandler(this, viewModel.navigationEvent);

        return binding.getRoot();
    }

    @Override
    protected UserOAuthViewModel createViewModel() {
        return new UserOAuthViewModel();
    }
}
