/*
 * Wraps one SharedPreferences object with typed protected getters and putters, and builds app-wide
 * settings on them: display language, translate language, a per-install random bucket and an
 * entrance flag. Every write goes through edit() then apply(), so later reads see the value at
 * once while the disk write happens in the background. Country and device id are not stored; each
 * call reads them from the telephony service, the locale or DeviceInfo.
 */
package common.app.fundamental.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.Random;

import belmevo.app.fundamental.device.DeviceInfo;

/**
 * SharedPreferences的读写封装，也保存应用范围的设置（界面语言、翻译语言、用户分桶）
 */
public class PreferencesTools {
    private static final String SHARE_PREFERENCES_LANGUAGE = "SHARE_PREFERENCES_LANGUAGE";
    private static final String SHARE_PREFERENCES_TRANSLATE_LANGUAGE = "SHARE_PREFERENCES_TRANSLATE_LANGUAGE";
    private static final String SHARE_PREFERENCES_USER_BUCKET = "SHARE_PREFERENCES_USER_BUCKET";
    private static final String SHARE_PREFERENCES_ENTRANCE_DISABLED = "SHARE_PREFERENCES_ENTRANCE_DISABLED";

    /**
     * Supplied by the caller; every key below lives in this one preferences file.
     */
    private final SharedPreferences preferences;

    public PreferencesTools(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    protected String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    protected void putString(String key, String value) {
        // apply() rather than commit(): the write is queued and returns nothing, so the caller
        // gets no success result.
        preferences.edit().putString(key, value).apply();
    }

    protected int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    protected void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    protected void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * The app's display language; the system language until one is chosen.
     */
    public String getLanguage() {
        // The default is evaluated on each call, so until a language is saved the result follows
        // the system locale; after a switch from English to German it turns from "en" to "de".
        return getString(SHARE_PREFERENCES_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public void setLanguage(String language) {
        putString(SHARE_PREFERENCES_LANGUAGE, language);
    }

    /**
     * The language tracking events are translated into; null until one is chosen.
     */
    public String getTranslateLanguage() {
        return getString(SHARE_PREFERENCES_TRANSLATE_LANGUAGE, null);
    }

    public void setTranslateLanguage(String language) {
        putString(SHARE_PREFERENCES_TRANSLATE_LANGUAGE, language);
    }

    /**
     * ISO 3166 code of the user's country, upper case: the SIM's country, else the system locale's.
     */
    public String getCountry() {
        TelephonyManager telephony = (TelephonyManager) DeviceInfo.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // getSimCountryIso gives a lower-case code and an empty one without a SIM; in that case
        // the locale's country is used, which can itself be empty.
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return country.toUpperCase(Locale.ENGLISH);
    }

    /**
     * A random non-negative number drawn once per installation, for sampling users into buckets.
     */
    public long getUserBucket() {
        // -1 marks a bucket not yet drawn: nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so a
        // stored bucket is never negative and the draw happens once per stored value.
        int bucket = getInt(SHARE_PREFERENCES_USER_BUCKET, -1);
        if (bucket < 0) {
            bucket = new Random().nextInt(Integer.MAX_VALUE);
            putInt(SHARE_PREFERENCES_USER_BUCKET, bucket);
        }
        return bucket;
    }

    public boolean isEntranceDisabled() {
        return getBoolean(SHARE_PREFERENCES_ENTRANCE_DISABLED, false);
    }

    public String getDeviceId() {
        return DeviceInfo.getDeviceId();
    }
}
