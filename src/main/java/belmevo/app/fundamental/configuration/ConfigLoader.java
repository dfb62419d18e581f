/*
 * Loads a Configuration once, at construction: first from the file of the given name in the app's
 * files directory, then from the asset of the same name if the file is missing, not both readable
 * and writable, or fails to parse. A local file that fails to parse is deleted, so later loads go
 * straight to the asset. If both attempts fail, getConfig returns null.
 */
package belmevo.app.fundamental.configuration;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import app.tracking.util.log.Logger;

/**
 * 从本地文件加载配置
 */
public class ConfigLoader {
    private static final String TAG = "belmevo.app.fundamental.configuration.a";
    private File file; // 本地配置文件
    private Configuration config;

    /**
     * Builds a ConfigurationParser from the key-to-class map and the feature class, then delegates
     * to the private constructor.
     */
    public ConfigLoader(Context appContext, String configFileName, Map<String, Class> keyToUiFeatureMap, Class uiFeatureClass) {
        this(appContext, new ConfigurationParser(keyToUiFeatureMap, uiFeatureClass), configFileName);
    }

    private ConfigLoader(Context appContext, ConfigurationParser parser, String configFileName) {
        final File filesDir = appContext.getFilesDir();
        file = new File(filesDir, configFileName);
        if (isFileUsable()) {
            InputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                config = parser.parseConfiguration(inputStream);
            } catch (Exception e) {
                Logger.warn(TAG, "加载本地配置失败 %s", e);
                file.delete(); // 失败了就删除文件
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ignore) {

                }
            }
        }
        // Also reached when the local file was parsed but the parser returned null.
        if (config == null) {
            InputStream in = null;
            try {
                in = appContext.getAssets().open(configFileName); // 加载默认Assets设置
                config = parser.parseConfiguration(in);
            } catch (Exception e) {
                Logger.warn(TAG, "加载默认配置失败 %s", e);
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ignore) {

                }
            }
        }
    }

    private boolean isFileUsable() {
        // A missing file is logged at info level, an unreadable or unwritable one at warn.
        if (!file.exists()) { // 没有就跳过
            Logger.info(TAG, "配置文件不存在 文件 %s", file);
            return false;
        }
        if (!file.canRead() || !file.canWrite()) {
            Logger.warn(TAG, "配置文件无法读写 文件 %s", file);
            return false;
        }
        return true;
    }

    public Configuration getConfig() {
        return config;
    }
}
