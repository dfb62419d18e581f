/*
 * Keeps the language code used for translation requests in step with the stored translate-language
 * setting. The constructor checks the stored code against the resource store's ResGTranslate.code
 * table. When no code is stored or the code is unknown, it derives one from the app language,
 * falls back to "en" if that also has no key, and persists the result.
 */
package belmevo.app.commonbusinesslayer.translation;

import android.text.TextUtils;

import app.tracking.util.log.Logger;
import common.app.fundamental.preferences.PreferencesTools;
import app.resource.ResourceManager;
import app.resource.keys.ResGTranslate;

/**
 * 设置中当前的翻译语言
 */
public class TranslateLanguage {
    public static final String TAG = "belmevo.app.commonbusinesslayer.c.a";
    private final PreferencesTools settings;
    private String language;
    private final ResourceManager translationStore;

    public TranslateLanguage(ResourceManager translationStore, PreferencesTools settings) {
        this.translationStore = translationStore;
        this.settings = settings;


        // 根据已设置的语言判断当前语言是否可用
        this.language = settings.getTranslateLanguage();
        String languageKey = null;
        if (!TextUtils.isEmpty(language)) {
            languageKey = this.translationStore.findKey(ResGTranslate.code, language);
        }

        //如果对应的语言不可用,就重新设置一下
        if (TextUtils.isEmpty(languageKey)) {
            String languageCode;
            String curCode = settings.getLanguage();
            // The two Chinese locale tags map to fixed table entries, and any other app language
            // is tried unchanged as a code.
            if (curCode.equals("zh-CN")) {
                languageCode = ResGTranslate.code.getValue("04");
            } else if (curCode.equals("zh-HK")) {
                languageCode = ResGTranslate.code.getValue("05");
            }else{
                languageCode = curCode;
            }
            languageKey = this.translationStore.findKey(ResGTranslate.code, languageCode);
            // Only the derived code is looked up. "en" is stored without a lookup, and the log
            // line then shows the empty key.
            if (TextUtils.isEmpty(languageKey)) {
                //当前系统语言不可用的情况下,设置语言为英文
                languageCode = "en";
            }

            setLanguage(languageCode);
            Logger.info(TAG, "设置翻译语言: %s 对应key %s ", languageCode, languageKey);
        }
    }

    /**
     * 返回用于翻译请求的语言的编码
     */
    public String getLanguage() {
        return this.language;
    }

    //获取语言对应的key
    public String getTranslation() {
        //根据语言的code从store中寻找对应的key
        return translationStore.findKey(ResGTranslate.code, language);
    }

    /**
     * Updates the field and the persisted setting together. The constructor calls it only when it
     * had to pick a new code.
     */
    public void setLanguage(String code) {
        this.language = code;
        settings.setTranslateLanguage(code);
    }
}
