/*
 * Registers four handlers. NAVIGATOR_POP and NAVIGATOR_OPEN_URL under NAVIGATOR_MODULE act on the
 * activity that AppContainer's tools report as resumed, while SHOW_SUCCESS_HUD and SHOW_ERROR_HUD
 * under HUD_MODULE show a toast through ToastUtils. Both navigator handlers first require a
 * resumed activity that is not already finishing, and reply false without acting otherwise. Every
 * handler replies with null data, using the flag to report whether the action was carried out.
 */
package belmevo.app.ui.flutter.common.channel;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.resource.keys.ResGWord;
import app.tracking.util.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import belmevo.app.ui.flutter.common.container.AppContainer;
import belmevo.app.ui.flutter.common.bridge.HandlerRegistry;
import belmevo.app.uikit.utils.ToastUtils;

public class NavigatorHandler {

    //region 常量定义

    private static final String logTag = "belmevo.app.ui.flutter.common.d.s";

    //endregion

    //region NAVIGATOR

    static final String NAVIGATOR_MODULE = "NAVIGATOR_MODULE";

    static final String NAVIGATOR_POP = "NAVIGATOR_POP";

    static final String NAVIGATOR_OPEN_URL = "NAVIGATOR_OPEN_URL";

    static final String OPEN_URL_PARAM_URL = "URL";

    //endregion

    //region HUD

    static final String HUD_MODULE = "HUD_MODULE";

    static final String SHOW_SUCCESS_HUD = "SHOW_SUCCESS_HUD";

    static final String SHOW_ERROR_HUD = "SHOW_ERROR_HUD";

    static final String SHOW_HUD_PARAM_MESSAGE = "MESSAGE";

    //endregion

    public static void registerNavigatorHandlers(){
        //关闭当前页面
        HandlerRegistry.register(NAVIGATOR_MODULE, NAVIGATOR_POP, (request, callback) -> {
            Activity currentActivity = AppContainer.getInstance().getTools().getResumedActivity();
            // Checking isFinishing avoids a second finish, or a launch from an activity already on
            // its way out; either case is logged with the request text.
            if (currentActivity == null || currentActivity.isFinishing()) {
                Logger.error(logTag, "栈内无Activity，无法关闭. %s", request.toString());
                callback.onResult(null,false);
                return;
            }
            currentActivity.finish();
            callback.onResult(null, true);
        });

        //跳转至对应页面
        HandlerRegistry.register(NAVIGATOR_MODULE, NAVIGATOR_OPEN_URL, (request, callback) -> {
            Activity currentActivity = AppContainer.getInstance().getTools().getResumedActivity();
            if (currentActivity == null || currentActivity.isFinishing()) {
                Logger.error(logTag, "栈内无Activity，无法使用URL打开页面. %s", request.toString());
                callback.onResult(null,false);
                return;
            }
            String urlString;
            try {
                urlString = ((JSONObject) request.getParams()).getString(OPEN_URL_PARAM_URL);
            } catch (Exception e) {
                Logger.error(logTag, "解析URL参数异常: %s\n%s", request.toString(), e);
                callback.onResult(null,false);
                return;
            }


            // An empty URL string leaves uri null, so the VIEW intent carries no data and whether
            // it resolves is left to startActivity.
            Uri uri = null;
            if (!TextUtils.isEmpty(urlString)) {
                uri = Uri.parse(urlString);
            }
            try {
                // Any failure to start the activity, such as no app being able to handle the URI,
                // is caught and reported as false instead of propagating out of the bridge call.
                currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                callback.onResult(null,true);
            } catch (Exception e) {
                Logger.error(logTag, "无法使用URL打开页面. %s", e);
                callback.onResult(null,false);
            }
        });

        //展示成功提示
        HandlerRegistry.register(HUD_MODULE, SHOW_SUCCESS_HUD, (request, callback) -> {
            try {
                JSONObject jsonObject = (JSONObject) request.getParams();
                // isNull is true both when MESSAGE is absent and when it holds JSON null, and
                // either case falls back to the global operation-done text from ResGWord.
                if (jsonObject.isNull(SHOW_HUD_PARAM_MESSAGE)) {
                    ToastUtils.showMessage(ResGWord.otherMsgOperationDone.getGlobalValue());
                } else {
                    ToastUtils.showMessage(jsonObject.getString(SHOW_HUD_PARAM_MESSAGE));
                }
                callback.onResult(null, true);
            } catch (JSONException e) {
                Logger.error(logTag, "参数解析异常: %s\n%s", request.toString(), e);
                callback.onResult(null, false);
            }
        });

        //展示错误提示
        HandlerRegistry.register(HUD_MODULE, SHOW_ERROR_HUD, (request, callback) -> {
            try {
                // Here MESSAGE is required: unlike the success toast there is no default text, so
                // a missing key goes to the catch and replies false.
                String message = ((JSONObject) request.getParams()).getString(SHOW_HUD_PARAM_MESSAGE);
                ToastUtils.showMessage(message);
                callback.onResult(null, true);
            } catch (JSONException e) {
                Logger.error(logTag, "参数解析异常: %s\n%s", request.toString(), e);
                callback.onResult(null, false);
            }
        });
    }
}
