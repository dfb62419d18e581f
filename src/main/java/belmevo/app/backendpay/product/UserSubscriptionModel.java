/*
 * Gson model of one user subscription record from the pay backend. Each field is filled from the
 * JSON key in its SerializedName annotation, several of them short keys mapped to longer field
 * names. Only mapSku and platform can be read from outside; toString prints every field for
 * logging.
 */
package belmevo.app.backendpay.product;

import com.google.gson.annotations.SerializedName;

public class UserSubscriptionModel {

    @SerializedName("userId")
    private String userId;

    @SerializedName("productId")
    private String productId;

    @SerializedName("platform")
    private int platform;

    @SerializedName("sku")
    private String sku;

    @SerializedName("mapSku")
    private String mapSku;

    /**
     * The start and end times arrive under "st" and "et" and are kept as strings, not parsed.
     */
    @SerializedName("st")
    private String startTime;

    @SerializedName("et")
    private String endTime;

    /**
     * The four order and tracking fields come from the keys "loi", "looi", "ltn" and "lotn".
     */
    @SerializedName("loi")
    private String lastOrderId;

    @SerializedName("looi")
    private String lastOriginalOrderId;

    @SerializedName("ltn")
    private String lastTrackingNumber;

    @SerializedName("lotn")
    private String lastOriginalTrackingNumber;

    /**
     * Unlike the two times above, "ct" is read as an int, so the JSON value must be a number.
     */
    @SerializedName("ct")
    private int createTime;

    public String getMapSku() {
        return mapSku;
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Fields are labelled by their names, except the four order and tracking fields, which keep
     * their JSON keys as labels.
     */
    @Override
    public String toString() {
        return "UserSubscriptionModel{" +
                "userId='" + userId + '\'' +
                ", productId='" + productId + '\'' +
                ", platform=" + platform +
                ", sku='" + sku + '\'' +
                ", mapSku='" + mapSku + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", loi='" + lastOrderId + '\'' +
                ", looi='" + lastOriginalOrderId + '\'' +
                ", ltn='" + lastTrackingNumber + '\'' +
                ", lotn='" + lastOriginalTrackingNumber + '\'' +
                ", ct=" + createTime +
                '}';
    }
}
