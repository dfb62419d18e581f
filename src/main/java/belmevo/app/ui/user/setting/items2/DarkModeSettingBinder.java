package belmevo.app.ui.user.setting.items2;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import common.lib.text.strings.DarkModeText;
import common.lib.text.strings.SettingText;
import common.lib.ui.core.databinding.SettingTextItemBinding;
import common.lib.widget.binder.Binder;
import common.lib.widget.binder.ItemBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

/**
 * Shows the stored night mode as text and opens the mode picker; the picked value is applied in
 * SettingViewModel under request code 20001.
 */
public class DarkModeSettingBinder extends ItemBinder<SettingViewModel, SettingTextItemBinding> {
	@Override
	protected void bind(Binder binder, final SettingViewModel viewModel, final SettingTextItemBinding binding) {
		binder.observe(viewModel.darkMode,
				new Binder.Action<Integer>() {
					@Override
					public Binder[] call(Integer integer) {
						// A null mode leaves the previously shown text unchanged.
						if (integer == null) {
							return new Binder[0];
						}
						switch (integer) {
							case AppCompatDelegate.MODE_NIGHT_NO: {
								binding.setValue(DarkModeText.LIGHT.text());
								break;
							}
							case AppCompatDelegate.MODE_NIGHT_YES: {
								binding.setValue(DarkModeText.DARK.text());
								break;
							}
							case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM: {
								binding.setValue(DarkModeText.FOLLOW_SYSTEM.text());
								break;
							}
							default: {
								// following the system is only offered from Android 9 on
								if (Build.VERSION.SDK_INT >= 28) {
									binding.setValue(DarkModeText.FOLLOW_SYSTEM.text());
								} else {
									binding.setValue(DarkModeText.LIGHT.text());
								}
							}
						}
						return new Binder[0];
					}
				});

		binding.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Must match the 20001 that SettingViewModel.handleActivityResult checks, or the
				// picked mode is never applied.
				viewModel.navigator.request(20001);
			}
		});
	}

	@Override
	protected void initBinding(SettingTextItemBinding binding) {
		super.initBinding(binding);
		// The title is set once in initBinding; only the value text follows the observed mode.
		binding.setTitle(SettingText.DARK_MODE.text());
	}
}
