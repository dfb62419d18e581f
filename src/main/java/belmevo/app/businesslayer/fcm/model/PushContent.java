/*
 * Holds the push body that Gson reads from JSON: the title and text shown in a notification and,
 * for tracking pushes, the number used to build the link.
 */
package belmevo.app.businesslayer.fcm.model;

import com.google.gson.annotations.SerializedName;

/**
 * 推送的具体内容: 通知的标题和正文, 单号推送还带有单号
 */
public class PushContent {
    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("trackNo")
    private String trackNo;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTrackNo() {
        return trackNo;
    }

    @Override
    public String toString() {
        return "PushContent(title=" + title + ", text=" + text + ", trackNo=" + trackNo + ")";
    }
}
