/*
 * Keeps one JSON string under a single key in a private SharedPreferences file. It works as the
 * cache for the list configuration.
 */
package app.deal.litb;

import android.content.Context;

import common.app.fundamental.preferences.PreferencesTools;

/**
 * 兰亭的配置缓存管理
 */
public class LitbConfigStore extends PreferencesTools {

    public LitbConfigStore(Context context) {
        super(context.getSharedPreferences("yqtarck.app.litb", Context.MODE_PRIVATE));
    }

    private static final String KEY_LITB_CONFIG_JSON = "KEY_LITB_CONFIG_JSON";

    public void setConfigJson(String json) {
        putString(KEY_LITB_CONFIG_JSON, json);
    }

    public String getConfigJson() {
        // null is passed as the fallback, so a caller that finds nothing stored gets null.
        return getString(KEY_LITB_CONFIG_JSON, null);
    }

}
