/*
 * Binds the mail-notification switch to viewModel.mailNotify and turns each user change into
 * either saved preferences or a redirect. A tap flips the boolean, and the mapper observes it,
 * ignores the first value it sees after binding by way of skipNext, and then acts on later values.
 * Only a special user with message level 4020 gets the mail notify and summary flags written.
 * Other special users get the switch forced back on plus navigation 20010 or a toast, and everyone
 * else is forced back on and sent to a login URL.
 */
package belmevo.app.ui.user.setting.items;

import app.account.request.AccountPreferences;
import app.account.request.UserStateManager;
import app.resource.keys.ResAppUserCenterPSetting;
import app.injection.AppComponent;
import common.lib.ui.core.databinding.SettingSwitchItemBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

public class MailNotifySwitchBinder extends BaseBinder<SettingViewModel, SettingSwitchItemBinding> {
	// the first callback after binding only delivers the current value
	private boolean skipNext = false;

	@Override
	protected void onBind(FieldBinder binder, final SettingViewModel viewModel, SettingSwitchItemBinding binding) {
		// Reset on every bind so that the first value delivered to the new binding is ignored
		// again.
		skipNext = false;
		final AppComponent appComponent = AppComponent.getInstance();
		final UserStateManager userStateManager = appComponent.getNetwork();
		final AccountPreferences accountPreferences = appComponent.getLogger();
		binding.setTitle(ResAppUserCenterPSetting.listMailNotify.getGlobalValue());
		binding.setChecked(viewModel.mailNotify);
		binding.setOnClick(v -> {
                    // A null value is left alone rather than treated as false.
                    Boolean enabled = viewModel.mailNotify.get();
                    if (enabled != null)
                        viewModel.mailNotify.set(!enabled);
                });
		binder.bindOneField(viewModel.mailNotify,
				checked -> {
                    if (checked == null) {
                        return new FieldBinder[0];
                    }
                    // The first non-null value after onBind is the current state, not a user
                    // action, so it only arms the flag.
                    if (!skipNext) {
                        skipNext = true;
                        return new FieldBinder[0];
                    }
                    if (userStateManager.isSpecialUser()) {
                        int messageLevel = userStateManager.getCurrentUser().getSpecialMessage().getMessageLevel();
                        if (messageLevel == 4020) {
                            // Preferences store "off" flags, so both are the inverse of the
                            // switch: checked true writes false to each.
                            accountPreferences.setMailNotifyOff(!checked);
                            accountPreferences.setMailSummaryOff(!checked);
                        } else {
                            // Cleared before forcing the switch back on, so a callback fired by
                            // this set is swallowed by the check above instead of running this
                            // logic again.
                            skipNext = false;
                            viewModel.mailNotify.set(true);

                            // Level 0 opens navigation 20010 with true; any other level except
                            // 4020 only shows the unavailable toast.
                            if (messageLevel == 0) {
                                viewModel.navigationEvent.sendNavigationWithObject(20010, true);
                            } else {
                                viewModel.toastEvent.send(ResAppUserCenterPSetting.listMailNotifyUnavailable.getGlobalValue());
                            }
                        }
                    } else {
                        skipNext = false;
                        viewModel.mailNotify.set(true);
                        viewModel.navigationEvent.sendNavigationWithObject(2, "tracker://user.tracker.example/login");
                    }
                    return new FieldBinder[0];
                });
	}
}
