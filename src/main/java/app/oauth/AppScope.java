/*
 * Gson model for one scope entry: its name, its content, and whether it is required.
 */
package app.oauth;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AppScope {
    @SerializedName("requiredSelect")
    public boolean requiredSelect;

    @SerializedName("name")
    public String name;

    @SerializedName("content")
    public String content;

}
