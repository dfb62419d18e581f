/*
 * Gson model of an email list plus maxcount; absent keys leave emails null and maxCount 0.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmailListResponse {
    @SerializedName("emails")
    private List<EmailItem> emails;
    @SerializedName("maxcount")
    private int maxCount;

    public List<EmailItem> getEmails() {
        return emails;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
