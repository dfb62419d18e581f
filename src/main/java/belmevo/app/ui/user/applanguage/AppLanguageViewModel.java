/*
 * Holds the language list and applies a choice. loadLanguages fills languages from GLanguage keys.
 * selectLanguage turns a key into a code and saves it at once, unless preferences.isSpecialUser()
 * is true, in which case it goes through handleAction(0) of the base model, while createRequest
 * builds the set-language call. A code 0 reply saves and finishes. Any other reply or a network
 * error shows a toast and logs the attempt with value 0, while a save logs value 1.
 * currentLanguage starts as the event bus language and becomes the chosen code.
 */
package belmevo.app.ui.user.applanguage;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import app.account.request.UserStateManager;
import app.resource.ResourceManager;
import app.resource.keys.GErrorOther;
import app.resource.keys.GLanguage;
import app.resource.keys.ResGWord;
import app.core.util.log.Analytics;
import app.ui.startup.RegionManager;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

public class AppLanguageViewModel extends BaseImageViewModel {
	private AppLanguageActivity activity;
	/**
	 * Language code to apply. It is sent in the request and passed to applyRegion.
	 */
	private String currentLanguage;

	private UserStateManager preferences;
	private RegionManager languageStore;


	public final ObservableList<LanguageItem> languages = new ObservableArrayList<>();

	public AppLanguageViewModel(AppLanguageActivity activity) {
		subtitleText.set(ResGWord.otherUiLanguage.getGlobalValue());
		this.activity = activity;
		currentLanguage = AppComponent.getInstance().getEventBus().getLanguage();

		preferences = AppComponent.getInstance().getNetwork();
		languageStore = AppComponent.getInstance().getSync();

	}

	@Override
	public ApiResponseRequest createRequest(int type) {
		return AppComponent.getInstance().getSession().buildSetLanguage(
				currentLanguage, new ApiResponseRequest.ObjectApiRequest() {
					@Override
					public void onResponse(ApiResponse<Object> response) {
						// Cleared first in both callbacks, so the pending request is released
						// whatever the outcome.
						pendingRequest.set(null);
						if (response.getCode() == 0) {
							saveAndFinish();
						} else {
							Analytics.logEvent("设置-界面语言", AppComponent.getInstance().getEventBus().getLanguage() + "->" + currentLanguage, 0L);
							ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(response));
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						pendingRequest.set(null);
						Analytics.logEvent("设置-界面语言", AppComponent.getInstance().getEventBus().getLanguage() + "->" + currentLanguage, 0L);
						ToastUtils.showToast(activity, GErrorOther.networkOther.getGlobalValue());
					}
				});
	}

	public void saveAndFinish() {
		// Logged before applyRegion runs, with the event bus language on the left and the chosen
		// code on the right.
		Analytics.logEvent("设置-界面语言", AppComponent.getInstance().getEventBus().getLanguage() + "->" + currentLanguage, 1L);
		languageStore.applyRegion(currentLanguage);
		activity.finish();
	}

	public void selectLanguage(String language) {
		// The argument is a GLanguage key; the stored value is the code for that key.
		currentLanguage = GLanguage.code.getValue(language);
		if (preferences.isSpecialUser()) {
			handleAction(0);
		} else {
			saveAndFinish();
		}
	}

	public void loadLanguages() {
		ResourceManager mgr = AppComponent.getInstance().getConfig();
		// Keys come out in the resource file's order, which sets the list order.
		List<String> codeList = mgr.getResourceFile(GLanguage.class).getKeys();
		// findKey maps the current language code back to its key so it can be compared with list
		// entries. If no entry matches, none is marked selected and the order stays as read.
		String currentLang = mgr.findKey(GLanguage.code, AppComponent.getInstance().getEventBus().getLanguage());

		// 当前使用的语言排列在第一位
		for (String l : codeList) {
			if (!TextUtils.equals(l, currentLang)) {
				languages.add(new LanguageItem(this, l, false));
			} else {
				// Example: keys en, fr, de with current fr give fr (selected), en, de.
				languages.add(0, new LanguageItem(this, l, true));
			}
		}
	}
}
