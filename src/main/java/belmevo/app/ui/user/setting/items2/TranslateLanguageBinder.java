package belmevo.app.ui.user.setting.items2;

import android.view.View;

import common.lib.text.strings.LanguageNames;
import common.lib.text.strings.LanguageText;
import common.lib.ui.core.databinding.SettingTextItemBinding;
import common.lib.widget.binder.Binder;
import common.lib.widget.binder.ItemBinder;

import belmevo.app.ui.user.setting.viewmodel.SettingViewModel;

public class TranslateLanguageBinder extends ItemBinder<SettingViewModel, SettingTextItemBinding> {
	@Override
	protected void bind(Binder binder, final SettingViewModel viewModel, final SettingTextItemBinding binding) {
		binder.observe(viewModel.translateLanguage,
				new Binder.Action<String>() {
					@Override
					public Binder[] call(String s) {
						// Every observed value is looked up, including null; the looked-up name is
						// shown, not the raw code.
						binding.setValue(LanguageNames.NAME.lookup(s));
						return new Binder[0];
					}
				});

		binding.setOnClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Must match the 20003 on which SettingViewModel reloads the language;
				// saveLanguage sets RESULT_OK for it.
				viewModel.navigator.request(20003);
			}
		});
	}

	@Override
	protected void initBinding(SettingTextItemBinding binding) {
		super.initBinding(binding);
		binding.setTitle(LanguageText.TRANSLATE_LANGUAGE.text());
	}
}
