/*
 * Gson-mapped holder for one splash image's url, null when the JSON lacks url.
 */
package belmevo.app.commonbusinesslayer.VersionControl;

import com.google.gson.annotations.SerializedName;

/**
 * 功能开关表中的一张启动页图片
 */
public class SplashImage {

    /**
     * 图片地址
     */
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
