package belmevo.app.ui.user.setting.items2;

import app.account.request.AccountPreferences;
import common.lib.account.user.UserManager;
import common.lib.text.strings.SettingText;
import app.injection.AppComponent;
import common.lib.ui.core.databinding.SettingSwitchItemBinding;
import common.lib.widget.binder.Binder;
import common.lib.widget.binder.ItemBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

/**
 * Mail switch: only users at message level 4020 can store a change; every other state snaps the
 * switch back on.
 */
public class MailNotifySwitchBinder extends ItemBinder<SettingViewModel, SettingSwitchItemBinding> {
	// the first callback after binding only delivers the current value
	private boolean skipNext = false;

	@Override
	protected void bind(Binder binder, final SettingViewModel viewModel, SettingSwitchItemBinding binding) {
		// Reset on every bind, so the first delivery of the current value is ignored rather than
		// saved as a user change.
		skipNext = false;
		final AppComponent appComponent = AppComponent.getInstance();
		final UserManager userStateManager = appComponent.getUserManager();
		final AccountPreferences accountPreferences = appComponent.getAccountPreferences();
		binding.setTitle(SettingText.MAIL_NOTIFY.text());
		binding.setChecked(viewModel.mailNotify);
		binding.setOnClick(v -> {
                    Boolean enabled = viewModel.mailNotify.get();
                    if (enabled != null)
                        viewModel.mailNotify.set(!enabled);
                });
		binder.observe(viewModel.mailNotify,
				checked -> {
                    if (checked == null) {
                        return new Binder[0];
                    }
                    if (!skipNext) {
                        skipNext = true;
                        return new Binder[0];
                    }
                    if (userStateManager.isLoggedIn()) {
                        int messageLevel = userStateManager.getUser().getMessage().getLevel();
                        // At level 4020 the switch drives both the notify and the summary flags,
                        // which are always kept equal.
                        if (messageLevel == 4020) {
                            accountPreferences.setMailNotifyOff(!checked);
                            accountPreferences.setMailSummaryOff(!checked);
                        } else {
                            // Cleared before the revert so the callback caused by set(true) is
                            // swallowed instead of re-entering this logic.
                            skipNext = false;
                            viewModel.mailNotify.set(true);

                            if (messageLevel == 0) {
                                // Level 0 opens request 20010 instead of showing a toast.
                                viewModel.navigator.requestWith(20010, true);
                            } else {
                                viewModel.toastText.set(SettingText.MAIL_NOTIFY_UNAVAILABLE.text());
                            }
                        }
                    } else {
                        // Logged out users are also reverted to on and sent to login.
                        skipNext = false;
                        viewModel.mailNotify.set(true);
                        viewModel.navigator.requestWith(2, "tracker://user.tracker.example/login");
                    }
                    return new Binder[0];
                });
	}
}
