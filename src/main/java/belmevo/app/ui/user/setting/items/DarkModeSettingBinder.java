/*
 * Shows the current night-mode setting as a text row and opens the appearance chooser on tap.
 * onBind observes viewModel.darkMode and maps each AppCompatDelegate mode to a localized label
 * that it writes into the row's value, while onFirstBind sets the title. A click only sends
 * navigation 20001, the same number SettingViewModel.handleActivityResult checks before writing a
 * returned mode back into darkMode, which this mapper then redraws.
 */
package belmevo.app.ui.user.setting.items;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.resource.keys.AppUserCenterCDialogAppearance;
import app.resource.keys.ResAppUserCenterPSetting;
import common.lib.ui.core.databinding.SettingTextItemBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

public class DarkModeSettingBinder extends BaseBinder<SettingViewModel, SettingTextItemBinding> {
	@Override
	protected void onBind(FieldBinder binder, final SettingViewModel viewModel, final SettingTextItemBinding binding) {
		binder.bindOneField(viewModel.darkMode,
				new FieldBinder.Mapper1<Integer>() {
					@Override
					public FieldBinder[] call(Integer integer) {
						// A null mode, as darkMode holds before SettingViewModel.onCreate sets it,
						// leaves the previous value text untouched.
						if (integer == null) {
							return new FieldBinder[0];
						}
						switch (integer) {
							case AppCompatDelegate.MODE_NIGHT_NO: {
								binding.setValue(AppUserCenterCDialogAppearance.menuLight.getGlobalValue());
								break;
							}
							case AppCompatDelegate.MODE_NIGHT_YES: {
								binding.setValue(AppUserCenterCDialogAppearance.menuDark.getGlobalValue());
								break;
							}
							case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM: {
								binding.setValue(AppUserCenterCDialogAppearance.menuFollowSystem.getGlobalValue());
								break;
							}
							// Any other mode falls here, for example MODE_NIGHT_AUTO_BATTERY or
							// MODE_NIGHT_UNSPECIFIED.
							default: {
								// following the system is only offered from Android 9 on
								if (Build.VERSION.SDK_INT >= 28) {
									binding.setValue(AppUserCenterCDialogAppearance.menuFollowSystem.getGlobalValue());
								} else {
									binding.setValue(AppUserCenterCDialogAppearance.menuLight.getGlobalValue());
								}
							}
						}
						// The mapper binds no child fields, so an empty array is returned on every
						// path.
						return new FieldBinder[0];
					}
				});

		binding.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.navigationEvent.sendNavigation(20001);
			}
		});
	}

	@Override
	protected void onFirstBind(SettingTextItemBinding binding) {
		super.onFirstBind(binding);
		binding.setTitle(ResAppUserCenterPSetting.listAppearanceTitle.getGlobalValue());
	}
}
