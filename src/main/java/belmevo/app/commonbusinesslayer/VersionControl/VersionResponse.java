/*
 * Gson-mapped version check reply; both version numbers stay at -1 when their key is absent,
 * because Gson runs the implicit no-arg constructor and its field initializers.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

/**
 * 版本检查请求的返回<br/>
 */
public class VersionResponse {

    /**
     * 最低可用版本号
     */
    @SerializedName("minVersion")
    private int minVersion = -1;

    /**
     * 最新版本号
     */
    @SerializedName("newVersion")
    private int newVersion = -1;

    /**
     * 功能开关表, 没有时为null
     */
    @SerializedName("features")
    private VersionFeatures features;

    public int getMinVersion() {
        return minVersion;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public VersionFeatures getFeatures() {
        return features;
    }
}
