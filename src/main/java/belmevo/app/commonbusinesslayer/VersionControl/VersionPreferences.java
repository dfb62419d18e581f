/*
 * Stores the version-control values in SharedPreferences under three fixed keys. The getters
 * return -1 for a version code that was never saved and null for missing feature JSON, and
 * VersionChecker treats both as "not known yet".
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * 版本控制保存的数据<br/>
 */
class VersionPreferences extends PreferencesTools {

    private static final String SHARE_PREFERENCES_MIN_VERSION = "SHARE_PREFERENCES_MIN_VERSION";
    private static final String SHARE_PREFERENCES_NEW_VERSION = "SHARE_PREFERENCES_NEW_VERSION";
    private static final String SHARE_PREFERENCES_FEATURE_JSON = "SHARE_PREFERENCES_FEATURE_JSON";

    protected VersionPreferences(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * 获取SHARE_PREFERENCES_FEATURE_JSON
     *
     * @return SHARE_PREFERENCES_FEATURE_JSON
     */
    String getFeatureJson() {
        // The null default makes loadFeatures skip parsing on a first run before any check has
        // succeeded.
        return getString(SHARE_PREFERENCES_FEATURE_JSON, null);
    }

    /**
     * 获取最小版本号
     *
     * @return 最小版本号
     */
    int getMinVersion() {
        // -1 is the value updateVersionState checks before comparing against the current version.
        return getInt(SHARE_PREFERENCES_MIN_VERSION, -1);
    }

    /**
     * 获取最新版本号
     *
     * @return 最新版本号
     */
    int getNewVersion() {
        return getInt(SHARE_PREFERENCES_NEW_VERSION, -1);
    }

    /**
     * Holds the Gson serialization of the last features received, which loadFeatures parses back
     * on the next start.
     */
    void setFeatureJson(String feature) {
        putString(SHARE_PREFERENCES_FEATURE_JSON, feature);
    }

    /**
     * 设置最小版本号
     *
     * @param version 最小版本号
     */
    void setMinVersion(int version) {
        putInt(SHARE_PREFERENCES_MIN_VERSION, version);
    }

    /**
     * 设置最新版本号
     *
     * @param version 最新版本号
     */
    void setNewVersion(int version) {
        putInt(SHARE_PREFERENCES_NEW_VERSION, version);
    }


}
