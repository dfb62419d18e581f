/*
 * Stores translation maps per tracking number and language in private SharedPreferences, as JSON
 * strings under keys of the form trackNo|lang. The constructor prunes the stored entries once.
 * After that, load and save read and write single entries, returning null or false when JSON
 * conversion fails.
 */
package belmevo.app.commonbusinesslayer.translation.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import app.tracking.util.log.Logger;
import common.app.fundamental.preferences.PreferencesTools;
import belmevo.app.trackingdal.TrackingDALModel;
import belmevo.app.trackingdal.TrackingDALRealmManager;

/**
 * 功能描述：对于翻译结果的缓存，使用了sharedpreference
 */
class TranslateCache {
    public final static String TAG = "belmevo.app.commonbusinesslayer.c.c.b";
    private final SharedPreferences prefs;
    private static final Type mapType = new TypeToken<Map<String, String>>() {}.getType();
    private final Gson gson;

    TranslateCache(Context context, TrackingDALRealmManager trackingDal, PreferencesTools settings) {
        this(context.getSharedPreferences("belmevo.app.commonbusinesslayer.translate", Context.MODE_PRIVATE), trackingDal, settings, null);
    }

    TranslateCache(SharedPreferences prefs, TrackingDALRealmManager trackingDal, PreferencesTools settings, Gson gson) {
        this.prefs = prefs;
        if (gson == null) {
            gson = new Gson();
        }
        this.gson = gson;

        // 清除不是当前语言的项
        String lang = settings.getTranslateLanguage();
        // With no translate language set, "en" is used, so only English entries survive the
        // pruning.
        if (TextUtils.isEmpty(lang)) {
            //随意给个语言即可
            lang = "en";
        }
        Map<String, ?> set = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : set.keySet()) {
            // Keys that do not split into exactly two parts are dropped. For example, "123|"
            // splits into one part because String.split drops trailing empty strings.
            String[] parts = key.split("\\|");
            if (parts.length != 2) {
                Logger.warn(TAG, "key异常,key:" + (key));
                editor.remove(key);

                continue;
            }
            String _key = parts[1];
            // The language comparison ignores case. Removals are only queued on the editor, so the
            // model check below may queue the same key again without effect.
            if (!lang.equalsIgnoreCase(_key)) {
                editor.remove(key);
            }

            TrackingDALModel modelByTrackNo = trackingDal.getModelByTrackNo(parts[0]);

            //对应的model不存在了
            if (modelByTrackNo == null) {
                editor.remove(key);
            }

        }
        // All removals are committed together, asynchronously, through apply.
        editor.apply();

    }

    private String buildKey(String trackNo, String lang) {
        return trackNo + "|" + lang;
    }

    Map<String, String> load(String trackNo, String lang) {

        String key = buildKey(trackNo, lang);
        // Missing and empty strings both return null, the same as a parse failure.
        String result = prefs.getString(key, null);
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        try {
            Map<String, String> map = gson.fromJson(result, mapType);
            return map;
        } catch (Exception e) {
            Logger.warn(TAG, "JSON 解析失败,result:" + result);
            return null;
        }
    }

    /**
     * The entry is written with apply, so true means the write is queued, not that it is on disk
     * yet.
     */
    boolean save(String trackNo, String lang, Map<String, String> map) {
        String key = buildKey(trackNo, lang);
        try {
            String data = gson.toJson(map, mapType);
            prefs.edit().putString(key, data).apply();
            return true;
        } catch (Exception e) {
            Logger.warn(TAG, "JSON 解析失败");
            return false;
        }
    }
}
