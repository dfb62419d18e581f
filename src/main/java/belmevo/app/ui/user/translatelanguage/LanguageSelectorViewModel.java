package belmevo.app.ui.user.translatelanguage;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import common.lib.service.analytics.Analytics;
import common.lib.text.strings.LanguageNames;
import common.lib.text.strings.LanguageText;
import common.lib.ui.base.viewmodel.BaseViewModel;
import app.injection.AppComponent;

import belmevo.app.backend.common.request.base.Request;
import belmevo.app.commonbusinesslayer.translation.TranslateLanguage;

/**
 * Lists languages from the config and stores the chosen one, then closes the screen.
 */
public class LanguageSelectorViewModel extends BaseViewModel {
	public final ObservableList<LanguageItem> items = new ObservableArrayList<>();
	public TranslateLanguageActivity activity;

	public LanguageSelectorViewModel(TranslateLanguageActivity activity) {
		this.activity = activity;
		this.subtitleText.set(LanguageText.TRANSLATE_LANGUAGE.text());
	}

	public void saveLanguage(String code) {
		TranslateLanguage translateLanguage = AppComponent.getInstance().getTranslateLanguage();
		Analytics.track("设置-翻译语言",
				translateLanguage.getRawValue() + "->" + LanguageNames.CODE.lookup(code));
		// The code is mapped through LanguageNames.CODE before storing; analytics records the raw
		// old value and the mapped new one.
		translateLanguage.setValue(LanguageNames.CODE.lookup(code));
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public Request createRequest(int requestType) {
		// This screen makes no network request.
		return null;
	}

	void loadLanguages() {
		List<String> languages =
				AppComponent.getInstance().getConfigs().get(LanguageNames.class).getKeys();
		String userSelectValue = AppComponent.getInstance().getTranslateLanguage().getValue();
		// the selected language is listed first
		for (String language : languages) {
			// If the stored value matches no key, nothing is marked selected and the config order
			// is kept.
			if (!TextUtils.equals(language, userSelectValue)) {
				items.add(new LanguageItem(this, language, false));
			} else {
				items.add(0, new LanguageItem(this, language, true));
			}
		}
	}
}
