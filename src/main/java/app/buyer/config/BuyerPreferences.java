/*
 * Stores one integer, the maximum activation count, in the wrapped SharedPreferences under a fixed
 * key.
 */
package app.buyer.config;

import android.content.SharedPreferences;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * Buyer 模块的配置缓存类
 */
public class BuyerPreferences extends PreferencesTools {
    private static final String SHARE_PREFERENCES_KEY_MAX_ACTIVATE_COUNT = "SHARE_PREFERENCES_KEY_MAX_ACTIVATE_COUNT";

    public BuyerPreferences(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * Returns 0 until a value has been stored with setMaxActivateCount.
     */
    public int getMaxActivateCount() {
        return getInt(SHARE_PREFERENCES_KEY_MAX_ACTIVATE_COUNT, 0);
    }

    public void setMaxActivateCount(int maxActivateCount) {
        putInt(SHARE_PREFERENCES_KEY_MAX_ACTIVATE_COUNT, maxActivateCount);
    }
}
