/*
 * Gson model of one entry in a message list, with id, title, creation time and state; state is a
 * primitive int, so a missing key reads as 0.
 */
package app.message.model;

import com.google.gson.annotations.SerializedName;

/**
 * 消息摘要
 */

public class MessageSummary {
    @SerializedName("id")
    private String id;
    @SerializedName("state")
    private int state;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("title")
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
