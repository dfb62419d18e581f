/*
 * Gson model for one page of deal results, holding a type, a page number, a list time and a
 * message. The message is typed Object, so Gson fills it with whatever shape the JSON holds there.
 */
package app.deal.backend.response.item;

import com.google.gson.annotations.SerializedName;

public class DealPage {
    @SerializedName("t")
    private int type;

    @SerializedName("p")
    private int page;

    @SerializedName("m")
    private Object message;

    @SerializedName("lt")
    private String listTime;

    public String getListTime() {
        return listTime;
    }

    public Object getMessage() {
        return message;
    }

    public int getPage() {
        return page;
    }

}
