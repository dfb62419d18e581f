/*
 * Runs the plan screen: it creates a UserPlanViewModel, inflates the full-content layout, and
 * gives both to a UserPlanPresenter. A PayNavigationHandler is built on the view model's
 * navigationEvent.
 */
package belmevo.app.ui.user.userplan;

import android.view.View;

import app.databinding2.binding.ActivityBaseFullContentBinding;

import belmevo.app.ui.user.userplan.pay.PayNavigationHandler;
import belmevo.app.ui.user.userplan.pay.UserPlanPresenter;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserPlanActivity extends MVVMActivity<UserPlanViewModel> {
    private UserPlanPresenter presenter;

    @Override
    protected View createView(UserPlanViewModel viewModel) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        presenter = new UserPlanPresenter(viewModel);
        presenter.bind(viewModel, binding);
        // No reference to the handler is kept in this class; it receives only the activity and the
        // event source.
        new PayNavigationHandler(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected UserPlanViewModel createViewModel() {
        return new UserPlanViewModel();
    }

}
