/*
 * Fills the signed-out row that invites the user to register or log in. onBind joins the register
 * and login labels with " / " for the title, sets a fixed subtitle, and ties the row's active
 * state to registerBadge. Its click listener clears that badge and then sends code 10001.
 * UserCenterNavigator's switch has no case for 10001, so its handleExtra returns false for it. The
 * background changes on the first bind when dark mode is on.
 */
package app.usercenter.ui.item;

import android.view.View;

import app.databinding.ColorRes;
import app.ui.databinding.ActionButtonBinding;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResV6APPUser;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class NoLoginItemPresenter extends BaseBinder<Object, ActionButtonBinding> {

    private UserCenterViewModel viewModel;

    public NoLoginItemPresenter(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder binder, Object s, final ActionButtonBinding binding) {
        binding.setTitle(ResGNavigation.userRegister.getGlobalValue() + " / " + ResGNavigation.userLogin.getGlobalValue());
        binding.setSubtitle(ResV6APPUser.signupUiContentNoLogin.getGlobalValue());
        binder.bindOneField(viewModel.registerBadge, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer integer) {
                // The row is active only while registerBadge holds a positive count; null or 0
                // leaves it inactive.
                binding.setActive(integer != null && integer > 0);
                return new FieldBinder[0];
            }
        });
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The badge is marked read before navigating, so the highlight clears whether or
                // not the code is handled.
                viewModel.registerBadge.markRead();
                viewModel.navigationEvent.send(new NavigationCommand(10001));
            }
        });
    }

    @Override
    protected void onFirstBind(ActionButtonBinding binding) {
        super.onFirstBind(binding);
        if(ResourceUtils.isDarkMode(binding.getRoot().getContext())){
            binding.getRoot().setBackgroundResource(ColorRes.color_surface_4dp);
        }
    }
}
