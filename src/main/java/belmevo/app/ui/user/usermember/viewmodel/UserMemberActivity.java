/*
 * Shows the member page by creating its view model, inflating a full-content layout and binding
 * the model to it with UserMemberBinding; an ActivityResultHandler is handed this activity and the
 * model's navigationEvent field.
 */
package belmevo.app.ui.user.usermember.viewmodel;

import android.view.View;

import app.databinding2.binding.ActivityBaseFullContentBinding;
import ui.member.binding.ActivityResultHandler;
import ui.member.binding.UserMemberBinding;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserMemberActivity extends MVVMActivity<UserMemberViewModel> {
    @Override
    protected View createView(UserMemberViewModel model) {
        ActivityBaseFullContentBinding binding = ActivityBaseFullContentBinding.inflate(getLayoutInflater());
        new UserMemberBinding().bind(model, binding);
        new ActivityResultHandler(this, model.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected UserMemberViewModel createViewModel() {
        return new UserMemberViewModel();
    }
}
