/*
 * Renders one third-party login cell in the entrance grid from a pair of the shared view model and
 * a provider. The provider's type picks the label and icon. The click handler either starts login
 * through the SyncService or, when the billing check rejects that provider class, sends a 20004
 * message command. A click flag shared on the view model stops a second provider from starting
 * while one is in progress.
 */
package belmevo.app.ui.user.userentrance.adapter.oauth;

import android.app.Activity;
import android.view.View;

import app.databinding.DrawableIds;
import app.ui.databinding.LoginFormBindingBase;
import app.injection.AppComponent;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.base.support.Billing;
import app.base.support.SyncService;
import app.base.support.OauthProvider;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.user.userentrance.viewmodel.UserEntranceViewModel;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class OauthItemBinder extends BaseBinder<Pair2<UserEntranceViewModel, OauthProvider>, LoginFormBindingBase> implements YQGridLayoutManager.SpanSizeProvider {
    @Override
    public int getSpanSize() {
        // Each cell fills one of the grid's two columns.
        return 1;
    }

    @Override
    protected void onBind(FieldBinder fieldBinder, final Pair2<UserEntranceViewModel, OauthProvider> item, final LoginFormBindingBase binding) {
        final UserEntranceViewModel viewModel = item.first;
        final OauthProvider oauth = item.second;
        // Items built from listeners that are not providers carry null and get no label, icon or
        // click handler.
        if (oauth == null) {
            return;
        }
        int type = oauth.getType();
        // A type that matches no case leaves the label and icon unset but still gets the click
        // handler below. For example, type 2 sets its label text and the matching DrawableIds
        // icon.
        switch (type) {
            case 2:
                binding.setVerificationText("Google");
                binding.setCountdownSeconds(DrawableIds.oauth_google);
                break;
            case 0:
                binding.setVerificationText("Facebook");
                binding.setCountdownSeconds(DrawableIds.oauth_facebook);
                break;
            case 14:
                binding.setVerificationText("Alipay");
                binding.setCountdownSeconds(DrawableIds.oauth_alipay);
                break;
            case 8:
                binding.setVerificationText("WeChat");
                binding.setCountdownSeconds(DrawableIds.oauth_wechat);
                break;
            case 7:
                binding.setVerificationText("QQ");
                binding.setCountdownSeconds(DrawableIds.oauth_qq);
                break;
            case 9:
                binding.setVerificationText("VK");
                binding.setCountdownSeconds(DrawableIds.oauth_vk);
                break;
        }

        binding.setSubmitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before login starts. On the available path it stays cleared
                // until the view model receives a valid OauthEvent or resets state, so taps on
                // every cell are ignored meanwhile.
                if (!viewModel.isClickEnabled()) {
                    return;
                }
                viewModel.setClickEnabled(false);
                Billing billing = AppComponent.getInstance().getBilling();
                SyncService eventBus = AppComponent.getInstance().getSyncService();
                if (billing.isAvailable(oauth.getClass())) {
                    eventBus.login((Activity) binding.getRoot().getContext(), oauth.getClass());
                } else {
                    // {0} is replaced by the text the binding displays, such as the label set
                    // above. The flag is restored afterwards because no login was started.
                    viewModel.navigationEvent.sendNavigationWithObject(20004,
                            "{0} OAuth quick Login or Registration is temporarily unavailable. Please try another one, and we will fix the problem and update asap."
                                    .replace("{0}", binding.getDisplayText()));
                    viewModel.setClickEnabled(true);
                }
            }
        });
    }
}
