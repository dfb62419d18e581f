/*
 * Carries a push that Gson reads from JSON: the version range it applies to, its type and its
 * content. The getters return the fields as read. A key missing from the JSON leaves an int at 0,
 * which the field comments define as no limit for the version bounds.
 */
package belmevo.app.businesslayer.fcm.model;

import com.google.gson.annotations.SerializedName;

/**
 * 新版推送（"payload"）: 适用的app版本范围、推送类型和具体内容
 */
public class PushPayload {
    /**
     * 适用的最低版本号, 0 表示不限
     */
    @SerializedName("minVer")
    private int minVer;

    /**
     * 适用的最高版本号, 0 表示不限
     */
    @SerializedName("maxVer")
    private int maxVer;

    /**
     * 1 单号推送, 2 新版本推送
     */
    @SerializedName("type")
    private int type;

    @SerializedName("content")
    private PushContent content;

    public int getMinVer() {
        return minVer;
    }

    public int getMaxVer() {
        return maxVer;
    }

    public int getType() {
        return type;
    }

    public PushContent getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "PushPayload(minVer=" + minVer + ", maxVer=" + maxVer + ", type=" + type + ", content=" + content + ")";
    }
}
