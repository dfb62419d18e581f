/*
 * Decides whether the installed app must, can or need not update by comparing the device version
 * code with minimum and newest version codes cached in preferences, and keeps a feature-switch
 * table alongside. The constructor derives a state from the cached codes, restores the cached
 * feature JSON, then starts a network check. On success the check saves the new codes and features
 * and recomputes the state. On success or error it clears the pending request and runs every
 * registered listener. versionRequest acts as a single-flight guard, so only one check is in
 * flight at a time.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import app.tracking.util.log.Logger;
import belmevo.app.fundamental.device.DeviceInfo;
import belmevo.app.fundamental.NetworkCommunication.VolleyController;
import belmevo.app.fundamental.NetworkCommunication.request.GsonRequest;

/**
 * 版本检查器<br/>
 */
public class VersionChecker {
    /**
     * TAG
     */
    protected static final String TAG = "belmevo.app.commonbusinesslayer.VersionControl.c";

    private final VolleyController network;
    private VersionPreferences preferences;
    /**
     * Non-null and not canceled means a check is in flight; both callbacks reset it to null, which
     * is what lets checkVersion start another.
     */
    private GsonRequest<VersionResponse> versionRequest;

    /**
     * @param network     网络访问
     * @param preferences 用来保存参数
     */
    public VersionChecker(VolleyController network, SharedPreferences preferences) {
        this.network = network;
        this.preferences = new VersionPreferences(preferences);
        // Field initializers run before this body even though they appear later in the source, so
        // versionState starts as UNKNOWN and features holds defaults before these calls replace
        // them from cached values.
        updateVersionState();
        loadFeatures();
        checkVersion();
        Logger.info(TAG, "当前版本状态 :" + versionState);
    }

    /**
     * 版本检查请求是否正在运行
     *
     * @return 如果请求正在运行则返回true, 否则为false
     */
    private boolean isRequestRunning() {
        return versionRequest != null && !versionRequest.isCanceled();
    }

    /**
     * 通知监听器更新版本状态
     */
    private void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * Restores the feature table saved by the last successful check; when nothing was saved, or
     * the JSON fails to parse, the default VersionFeatures instance stays in place.
     */
    private void loadFeatures() {

        String featureJsonString = preferences.getFeatureJson();

        if (TextUtils.isEmpty(featureJsonString)) {
            return;
        }

        try {
            this.features = new Gson().fromJson(featureJsonString, VersionFeatures.class);
        } catch (Exception e) {
            Logger.error(TAG, "JSON解析失败 %s", featureJsonString);
        }
    }

    /**
     * 更新版本状态
     */
    private void updateVersionState() {
        int currentVersion = DeviceInfo.getVersionCode();
        // Both cached codes read back as -1 until a check has succeeded, and -1 is treated below
        // as "not known".
        int newVersion = preferences.getNewVersion();
        int minVersion = preferences.getMinVersion();
        // The minimum is tested before the newest version, so falling below it wins: current 10,
        // min 12, new 15 gives MUST_UPDATE; current 12 gives CAN_UPDATE; current 15 gives
        // NO_UPDATE; no min and no new gives UNKNOWN.
        if (currentVersion == -1) {
            versionState = VersionControlConstant.VersionState.UNKNOWN;
        } else if (minVersion != -1 && currentVersion < minVersion) {
            versionState = VersionControlConstant.VersionState.MUST_UPDATE;
        } else if (newVersion != -1) {
            if (currentVersion < newVersion) {
                versionState = VersionControlConstant.VersionState.CAN_UPDATE;
            } else {
                versionState = VersionControlConstant.VersionState.NO_UPDATE;
            }
        } else {
            versionState = VersionControlConstant.VersionState.UNKNOWN;
        }
    }

    // 版本监听器列表

    private Set<Runnable> listeners = new HashSet<>();

    /**
     * 添加版本状态监听器 版本检查请求结束后回调该监听器
     *
     * @param runnable 待回调的方法
     */
    public void addListener(Runnable runnable) {
        listeners.add(runnable);
    }

    /**
     * 获取当前的功能开关表
     *
     * @return 返回功能开关表实例
     */
    public VersionFeatures getFeatures() {
        return features;
    }

    // 版本状态

    private VersionControlConstant.VersionState versionState = VersionControlConstant.VersionState.UNKNOWN;

    private VersionFeatures features = new VersionFeatures();

    /**
     * 获取当前的版本状态
     *
     * @return 返回当前的版本枚举
     */
    public VersionControlConstant.VersionState getVersionState() {
        return versionState;
    }

    /**
     * 检查版本
     */
    public boolean checkVersion() {

        // Returns false without touching the pending request, so a second call while one is
        // running does not queue a duplicate.
        if (isRequestRunning()) {
            Logger.info(TAG, "版本检查请求正在执行");
            return false;
        }

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                versionRequest = null;
                Logger.info(TAG, "版本检查请求错误");
                notifyListeners();
            }
        };
        Response.Listener<VersionResponse> responseListener = new Response.Listener<VersionResponse>() {
            @Override
            public void onResponse(VersionResponse response) {
                versionRequest = null;
                int minVersion = response.getMinVersion();
                int newVersion = response.getNewVersion();
                // The codes are stored before updateVersionState because that method reads from
                // preferences, not from the response.
                preferences.setMinVersion(minVersion);
                preferences.setNewVersion(newVersion);
                updateVersionState();

                Logger.info(TAG, "版本检查请求成功 更新版本状态 :%s 当前版本:%d 最低版本:%d 最新版本:%d ", versionState, DeviceInfo.getVersionCode(), minVersion, newVersion);

                // When the response has no features, the previous table and its stored JSON are
                // kept unchanged.
                if (response.getFeatures() != null) {
                    features = response.getFeatures();
                    Gson gson = new Gson();
                    String featureJson = gson.toJson(features);
                    preferences.setFeatureJson(featureJson);
                }

                notifyListeners();
            }
        };
        versionRequest = new GsonRequest<>(0, new String(VersionControlConstant.VERSION_URL), "版本控制", VersionResponse.class, null, errorListener, responseListener);
        network.add(versionRequest);
        Logger.info(TAG, "启动版本状态请求");
        return true;
    }

}
