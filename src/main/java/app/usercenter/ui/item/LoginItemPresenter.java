/*
 * Fills the signed-in header row of the user center list from the shared view model. onBind sets a
 * fixed title and two click listeners that send codes 20002 and 20003, which UserCenterNavigator
 * maps to the user information and membership screens. It then binds userInfo to the email, level,
 * type and action texts, and accountBadge to the badge's visibility. onFirstBind switches the row
 * background when dark mode is on.
 */
package app.usercenter.ui.item;

import android.view.View;

import app.account.request.UserInfo;
import app.base.modules.common.member.MemberLevelHelper;
import app.databinding.ColorRes;
import app.core.feature.usercenter.databinding.LoginItemBinding;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResGWord;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class LoginItemPresenter extends BaseBinder<Object, LoginItemBinding> {

    private UserCenterViewModel viewModel;

    public LoginItemPresenter(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder binder, Object o, final LoginItemBinding binding) {
        binding.setTitle(ResGNavigation.userUser.getGlobalValue() + " >");
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.send(new NavigationCommand(20002));
            }
        });
        binding.setMemberClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.send(new NavigationCommand(20003));
            }
        });
        binder.bindOneField(viewModel.userInfo, new FieldBinder.Mapper1<UserInfo>() {
            @Override
            public FieldBinder[] call(UserInfo userInfo) {
                // A null userInfo skips every setter, so the texts from the previous bind stay on
                // screen.
                if (userInfo != null) {
                    binding.setEmail(userInfo.getEmail());
                    UserInfo.UserMessage userMsg = userInfo.getSpecialMessage();
                    binding.setLevelText(MemberLevelHelper.getLevelText(userMsg));
                    binding.setTypeText(MemberLevelHelper.getTypeText(userMsg));
                    // The message level picks the action label: a level of 2 shows the renewal-fee
                    // text, and a level of 0 shows the buy-now text. Either one gets " >>"
                    // appended.
                    String actionTextRes = userMsg.getMessageLevel() != 0 ? ResGWord.priceRenewalFee.getGlobalValue() : ResGWord.priceBuyNow.getGlobalValue();
                    binding.setActionText(actionTextRes + " >>");
                }
                return new FieldBinder[0];
            }
        });
        binder.bindOneField(viewModel.accountBadge, new FieldBinder.Mapper1<Integer>() {
            @Override
            public FieldBinder[] call(Integer integer) {
                // The badge shows only for a positive count: null, 0 or a negative value hides it,
                // and 3 shows it.
                binding.setBadgeVisible(integer != null && integer > 0);
                return new FieldBinder[0];
            }
        });
    }

    @Override
    protected void onFirstBind(LoginItemBinding binding) {
        super.onFirstBind(binding);
        if(ResourceUtils.isDarkMode(binding.getRoot().getContext())){
            binding.getRoot().setBackgroundResource(ColorRes.color_surface_4dp);
        }
    }
}
