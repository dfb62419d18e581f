/*
 * Backs the translation language screen. loadLanguages fills items from the keys of the
 * ResGTranslate config resource. saveLanguage stores the chosen code and closes the screen with
 * RESULT_OK, which SettingViewModel takes as the signal to reload translateLanguage.
 */
package belmevo.app.ui.user.translatelanguage;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import app.core.util.log.Analytics;
import app.resource.keys.ResGTranslate;
import app.resource.keys.ResGWord;
import app.ui.viewmodel.BaseImageViewModel;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.commonbusinesslayer.translation.TranslateLanguage;

public class LanguageSelectorViewModel extends BaseImageViewModel {
	public final ObservableList<LanguageItem> items = new ObservableArrayList<>();
	public TranslateLanguageActivity activity;

	public LanguageSelectorViewModel(TranslateLanguageActivity activity) {
		this.activity = activity;
		this.subtitleText.set(ResGWord.otherTranslateLanguage.getGlobalValue());
	}

	public void saveLanguage(String code) {
		TranslateLanguage translateLanguage = AppComponent.getInstance().getCommonCache();
		Analytics.logEvent("设置-翻译语言",
				translateLanguage.getLanguage() + "->" + ResGTranslate.code.getValue(code));
		// The key is turned into its code before storing, and the analytics event above records
		// "old->new" using codes.
		translateLanguage.setLanguage(ResGTranslate.code.getValue(code));
		// The result is set before finish so the caller receives it; the activity's finish also
		// plays its slide transition.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public ApiResponseRequest createRequest(int requestType) {
		return null;
	}

	/**
	 * Appends to items without clearing it; TranslateLanguageActivity calls it once, in onCreate.
	 */
	void loadLanguages() {
		List<String> languages =
				AppComponent.getInstance().getConfig().getResourceFile(ResGTranslate.class).getKeys();
		String userSelectValue = AppComponent.getInstance().getCommonCache().getTranslation();
		// the selected language is listed first
		for (String language : languages) {
			// Example: keys [en, fr, ja] with fr selected give [fr (selected), en, ja]; if no key
			// matches, nothing is selected and the key order is kept.
			if (!TextUtils.equals(language, userSelectValue)) {
				items.add(new LanguageItem(this, language, false));
			} else {
				items.add(0, new LanguageItem(this, language, true));
			}
		}
	}
}
