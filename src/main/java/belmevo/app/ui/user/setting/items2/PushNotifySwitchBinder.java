package belmevo.app.ui.user.setting.items2;

import android.view.View;

import app.account.request.AccountPreferences;
import common.lib.account.user.UserManager;
import common.lib.service.analytics.Analytics;
import common.lib.service.push.PushHelper;
import common.lib.text.strings.NotificationText;
import common.lib.text.strings.PushText;
import app.injection.AppComponent;
import common.lib.ui.core.databinding.SettingSwitchItemBinding;
import common.lib.widget.binder.Binder;
import common.lib.widget.binder.ItemBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

/**
 * Push switch: a change is stored only when system notifications are allowed and the user is
 * logged in; otherwise it is reverted.
 */
public class PushNotifySwitchBinder extends ItemBinder<SettingViewModel, SettingSwitchItemBinding> {
	// the first callback after binding only delivers the current value
	private boolean skipNext = false;

	@Override
	protected void bind(Binder binder, final SettingViewModel viewModel, SettingSwitchItemBinding binding) {
		// Reset on every bind, so the initial delivery of the current value is not treated as a
		// toggle.
		skipNext = false;
		final AppComponent appComponent = AppComponent.getInstance();
		final UserManager userStateManager = appComponent.getUserManager();
		final AccountPreferences accountPreferences = appComponent.getAccountPreferences();
		binding.setTitle(PushText.PUSH_NOTIFY.text());
		binding.setChecked(viewModel.pushNotify);
		binding.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Boolean enabled = viewModel.pushNotify.get();
				if (enabled != null)
					viewModel.pushNotify.set(!enabled);
			}
		});
		binder.observe(viewModel.pushNotify,
				new Binder.Action<Boolean>() {
					@Override
					public Binder[] call(Boolean enabled) {
						if (enabled == null) {
							return new Binder[0];
						}
						if (!skipNext) {
							skipNext = true;
							return new Binder[0];
						}
						// Tracked before the checks, so a toggle that is then reverted is still
						// counted.
						Analytics.trackValue("设置-功能", "推送", enabled ? 1L : 0L);
						if (!PushHelper.isNotificationEnabled()) {
							// 没有打开系统推送开关
							viewModel.toastText.set(NotificationText.PUSH_DISABLED.text());
							// Cleared first so the callback from reverting to the previous value
							// is swallowed rather than handled again.
							skipNext = false;
							viewModel.pushNotify.set(!enabled);
						} else if (userStateManager.isLoggedIn()) {
							accountPreferences.setPushEnabled(enabled);
							// Syncs the account after the preference is written so it sends the
							// new value.
							userStateManager.sync();
						} else {
							skipNext = false;
							viewModel.pushNotify.set(!enabled);
							viewModel.navigator.requestWith(2, "tracker://user.tracker.example/login");
						}
						return new Binder[0];
					}
				});
	}
}
