/*
 * Keeps the chosen night mode in a private preferences file under a single key, and hands out one
 * process-wide instance that is made lazily.
 */
package app.core.ui.settings.appearance;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import belmevo.app.fundamental.device.DeviceInfo;

/**
 * 外观设置：夜间模式（AppCompatDelegate.MODE_NIGHT_*），默认跟随系统
 */
public class AppearanceSettings {
    private static final String KEY_NIGHT_MODE = "NIGHT_MODE";
    private static AppearanceSettings instance;

    private final SharedPreferences preferences;

    private AppearanceSettings(Context context) {
        preferences = context.getSharedPreferences("belmevo.app.appearance", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so first calls from several threads at once still make only one instance; the
     * Context comes from DeviceInfo on that first call.
     */
    public static synchronized AppearanceSettings getInstance() {
        if (instance == null) {
            instance = new AppearanceSettings(DeviceInfo.getContext());
        }
        return instance;
    }

    public int getNightMode() {
        return preferences.getInt(KEY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public void setNightMode(int nightMode) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so getNightMode sees the new value right away.
        preferences.edit().putInt(KEY_NIGHT_MODE, nightMode).apply();
    }
}
