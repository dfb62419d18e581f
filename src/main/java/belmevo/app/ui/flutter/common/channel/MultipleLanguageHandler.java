/*
 * Registers GET_RESOURCE_FUNCTION under MULTIPLE_LANGUAGE_MODULE, which loads a locale-specific
 * JSON text file from the app's assets and returns its contents as a string. The asset path is
 * built from the request's folder and file names plus the locale reported by the ResourceManager
 * from AppContainer. The text is sent back in a map under RESOURCE_JSON.
 */
package belmevo.app.ui.flutter.common.channel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import app.resource.ResourceManager;
import belmevo.app.fundamental.device.DeviceInfo;
import app.tracking.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.ui.flutter.common.container.AppContainer;
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry;

public class MultipleLanguageHandler {
    static final String MULTIPLE_LANGUAGE_MODULE = "MULTIPLE_LANGUAGE_MODULE";

    //region 常量定义

    private static final String logTag = "belmevo.app.ui.flutter.common.d.q";

    //endregion

    //region multiple_language_key

    static final String GET_RESOURCE_FUNCTION = "GET_RESOURCE_FUNCTION";

    static final String FOLDER_NAME = "FOLDER_NAME";

    static final String FILE_NAME = "FILE_NAME";

    static final String RESOURCE_JSON = "RESOURCE_JSON";

    //endregion

    public static void registerResourceFunction(){
        HandlerRegistry.register(MULTIPLE_LANGUAGE_MODULE, GET_RESOURCE_FUNCTION, (request, callback) -> {
            try {
                ResourceManager resourceManager = AppContainer.getInstance().getNetworkService();
                // For folder "home", file "main" and locale "en", the path becomes
                // Resource/home/main.en.json, relative to the assets root.
                String filePath = String.format("Resource/%s/%s.%s.json",
                        ((JSONObject) request.getParams()).getString(FOLDER_NAME),
                        ((JSONObject) request.getParams()).getString(FILE_NAME),
                        resourceManager.getLocale());
                StringBuilder builder = new StringBuilder();
                InputStream stream = null;
                // Set only after the whole file has been read, so the finally block can tell a
                // full read from one cut short by an IOException.
                boolean read = false;
                try {
                    stream = DeviceInfo.getContext().getResources().getAssets().open(filePath);
                    String line;
                    BufferedReader br = new BufferedReader(new InputStreamReader(stream));
                    // readLine strips line endings, so a newline is appended after each line; the
                    // text therefore ends with a newline even if the asset did not.
                    while ((line = br.readLine()) != null) {
                        builder.append(line);
                        builder.append('\n');
                    }
                    read = true;
                } catch (IOException e) {
                    callback.onResult(null, false);
                    Logger.error(logTag, "读取词条异常：%s", e);
                } finally {
                    // The collected text is replied only when the read succeeded
                    try {
                        if (read) {
                            Map<String, String> data = new HashMap<>();
                            data.put(RESOURCE_JSON, builder.toString());
                            callback.onResult(data, true);
                        }
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException ex) {
                        callback.onResult(null, false);
                        Logger.error(logTag, "读取词条异常：%s", ex);
                    }
                }
            } catch (JSONException e) {
                callback.onResult(null, false);
                Logger.error(logTag, "读取词条异常：%s", e);
            }
        });
    }

}
