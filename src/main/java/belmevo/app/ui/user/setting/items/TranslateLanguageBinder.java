/*
 * Shows the chosen translation language as a text row and opens the language list on tap. The
 * mapper turns each code held in viewModel.translateLanguage into a display name by finding the
 * matching key in the ResGTranslate config resource and reading that key's name. The click sends
 * navigation 20003, the number SettingViewModel checks before reloading translateLanguage.
 */
package belmevo.app.ui.user.setting.items;

import android.view.View;

import app.injection.AppComponent;
import app.resource.keys.ResGTranslate;
import app.resource.keys.ResGWord;
import common.lib.ui.core.databinding.SettingTextItemBinding;
import app.binding.FieldBinder;
import app.binding.BaseBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

public class TranslateLanguageBinder extends BaseBinder<SettingViewModel, SettingTextItemBinding> {
	@Override
	protected void onBind(FieldBinder binder, final SettingViewModel viewModel, final SettingTextItemBinding binding) {
		binder.bindOneField(viewModel.translateLanguage,
				new FieldBinder.Mapper1<String>() {
					@Override
					public FieldBinder[] call(String s) {
						// Every observed code is looked up as its key, including null; the key's name
						// is shown, not the raw code.
						binding.setValue(ResGTranslate.name.getValue(AppComponent.getInstance().getConfig().findKey(ResGTranslate.code, s)));
						return new FieldBinder[0];
					}
				});

		binding.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewModel.navigationEvent.sendNavigation(20003);
			}
		});
	}

	@Override
	protected void onFirstBind(SettingTextItemBinding binding) {
		super.onFirstBind(binding);
		// The title is fixed, so it is set here rather than inside the mapper.
		binding.setTitle(ResGWord.otherTranslateLanguage.getGlobalValue());
	}
}
