/*
 * Holds the settings screen state as observables that the row binders read and write. onCreate
 * fills them from the language cache, appearance settings, push helper and account preferences.
 * handleActivityResult applies what sub-screens return: for 20003 it reloads the language, for
 * 20008 with action 1 it signs out and redirects, and for 20001 with action 1 it applies a new
 * night mode.
 */
package belmevo.app.ui.user.setting.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import app.account.request.AccountPreferences;
import app.account.request.UserInfo;
import app.account.request.UserStateManager;
import app.core.base.push.PushHelper;
import app.core.ui.settings.appearance.AppearanceSettings;
import app.injection.AppComponent;

import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.databinding.observable.YQObservableBoolean;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class SettingViewModel extends MVVMViewModel {
	/**
	 * Language code as stored in the common cache; TranslateLanguageBinder maps it to a name.
	 */
	public ObservableField<String> translateLanguage = new ObservableField<>();
	/**
	 * Holds an AppCompatDelegate night-mode constant.
	 */
	public ObservableField<Integer> darkMode = new ObservableField<>();
	public YQObservableBoolean pushNotify = new YQObservableBoolean();
	public YQObservableBoolean mailNotify = new YQObservableBoolean();

	@Override
	public void onCreate(LifecycleOwner owner) {
		super.onCreate(owner);
		final AppComponent appComponent = AppComponent.getInstance();
		translateLanguage.set(appComponent.getCommonCache().getLanguage());
		darkMode.set(AppearanceSettings.getInstance().getNightMode());

		/* 初始化推送 */
		UserStateManager userStateManager = appComponent.getNetwork();
		AccountPreferences accountPreferences = appComponent.getLogger();
		// Shows on only when all three hold; with system notifications off it shows off even if
		// the stored push flag is true.
		pushNotify.set(PushHelper.isNotificationEnabled() && userStateManager.isSpecialUser() && accountPreferences.isMessagePushActive());
		/* 初始化邮件推送 */
		if (!userStateManager.isSpecialUser() || userStateManager.getCurrentUser() == null) {
			mailNotify.set(true);
		} else {
			UserInfo.UserMessage userMessage = userStateManager.getCurrentUser().getSpecialMessage();
			if (userMessage == null || userMessage.getMessageLevel() != 4020) {
				mailNotify.set(true);
			} else {
				mailNotify.set(!accountPreferences.isMailNotifyOff());
			}
		}
	}

	@Override
	public void handleActivityResult(final int requestCode, int resultCode, Intent data) {
		super.handleActivityResult(requestCode, resultCode, data);
		final AppComponent appComponent = AppComponent.getInstance();
		if (requestCode == 20003 && resultCode == Activity.RESULT_OK) {
			translateLanguage.set(appComponent.getCommonCache().getLanguage());
		} else if (requestCode == 20008 && resultCode == Activity.RESULT_OK && data != null) {
			// A missing extra reads as 0, so only an explicit action 1 acts.
			int actionType = data.getIntExtra("ACTION_TYPE", 0);
			if (actionType == 1) {
				appComponent.getNetwork().signOut();
				navigationEvent.sendNavigationWithObject(2, "tracker://m.tracker.example/");
			}
		} else if (requestCode == 20001 && resultCode == Activity.RESULT_OK && data != null) {
			int actionType = data.getIntExtra("ACTION_TYPE", 0);
			if (actionType == 1) {
				Bundle bundle = data.getBundleExtra("EXTRA");
				if (bundle != null) {
					// If the bundle lacks RESULT, the current night mode is used, so the steps
					// below reapply the same mode.
					final int darkModeValue = bundle.getInt("RESULT", AppearanceSettings.getInstance().getNightMode());
					// The three writes run together on the main thread: the observable redraws the
					// row, setDefaultNightMode applies the mode to the app, and AppearanceSettings
					// stores it for the next onCreate.
					MainThreadScheduler.post(new Runnable() {
						@Override
						public void run() {
							SettingViewModel.this.darkMode.set(darkModeValue);
							AppCompatDelegate.setDefaultNightMode(darkModeValue);
							AppearanceSettings.getInstance().setNightMode(darkModeValue);
						}
					});
				}
			}
		}
	}
}
