/*
 * Gson model for one email entry, read from JSON keys id and e.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

public class EmailItem {
    @SerializedName("id")
    private String itemId;
    @SerializedName("e")
    private String email;

    public String getItemId() {
        return itemId;
    }

    public String getEmail() {
        return email;
    }
}
