/*
 * Binds the push-notification switch to viewModel.pushNotify with the same tap-to-flip and
 * skip-first-value pattern as the mail switch. After the first value, each change is logged to
 * Analytics and then applied only when system notifications are on and the user is special: the
 * push-active preference is saved and the device updated. Otherwise the switch is reverted to its
 * previous value, with a toast when system notifications are off or a login redirect for other
 * users.
 */
package belmevo.app.ui.user.setting.items;

import android.view.View;

import app.account.request.AccountPreferences;
import app.account.request.UserStateManager;
import app.core.util.log.Analytics;
import app.core.base.push.PushHelper;
import app.resource.keys.ResGWord;
import app.injection.AppComponent;
import common.lib.ui.core.databinding.SettingSwitchItemBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

public class PushNotifySwitchBinder extends BaseBinder<SettingViewModel, SettingSwitchItemBinding> {
	// the first callback after binding only delivers the current value
	private boolean skipNext = false;

	@Override
	protected void onBind(FieldBinder binder, final SettingViewModel viewModel, SettingSwitchItemBinding binding) {
		skipNext = false;
		final AppComponent appComponent = AppComponent.getInstance();
		final UserStateManager userStateManager = appComponent.getNetwork();
		final AccountPreferences accountPreferences = appComponent.getLogger();
		binding.setTitle(ResGWord.otherPush.getGlobalValue());
		binding.setChecked(viewModel.pushNotify);
		binding.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Boolean enabled = viewModel.pushNotify.get();
				if (enabled != null)
					viewModel.pushNotify.set(!enabled);
			}
		});
		binder.bindOneField(viewModel.pushNotify,
				new FieldBinder.Mapper1<Boolean>() {
					@Override
					public FieldBinder[] call(Boolean enabled) {
						if (enabled == null) {
							return new FieldBinder[0];
						}
						if (!skipNext) {
							skipNext = true;
							return new FieldBinder[0];
						}
						// Logged before any check, so changes that are reverted below are recorded
						// too, as 1 for on and 0 for off.
						Analytics.logEvent("设置-功能", "推送", enabled ? 1L : 0L);
						if (!PushHelper.isNotificationEnabled()) {
							// 没有打开系统推送开关
							viewModel.toastEvent.send(ResGWord.otherPushDisabled.getGlobalValue());
							// Clearing skipNext lets the callback caused by the revert be
							// swallowed; setting !enabled, unlike the mail switch's fixed true,
							// restores whatever state the tap changed.
							skipNext = false;
							viewModel.pushNotify.set(!enabled);
						} else if (userStateManager.isSpecialUser()) {
							accountPreferences.setMessagePushActive(enabled);
							userStateManager.updateDevice();
						} else {
							skipNext = false;
							viewModel.pushNotify.set(!enabled);
							viewModel.navigationEvent.sendNavigationWithObject(2, "tracker://user.tracker.example/login");
						}
						return new FieldBinder[0];
					}
				});
	}
}
