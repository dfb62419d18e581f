/*
 * Gson model of one message's full content; state and isDel are boxed Integers, so they stay null
 * when the JSON omits them.
 */
package app.message.model;

import com.google.gson.annotations.SerializedName;

/**
 * 消息详情
 */

public class MessageDetail {
    @SerializedName("id")
    private String id;
    @SerializedName("state")
    private Integer state;
    @SerializedName("isDel")
    private Integer isDel;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
