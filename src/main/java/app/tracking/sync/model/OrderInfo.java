/*
 * Gson model of one order, with every field filled only by deserialisation from short JSON keys.
 * getOrderDate formats otime as yyyy-MM-dd in the device's default time zone and returns an empty
 * string when otime is null or empty.
 */
package app.tracking.sync.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

import belmevo.app.fundamental.Tools.DateTools;

public class OrderInfo {
    @SerializedName("oimgurl")
    private String orderImageUrl;
    @SerializedName("opn")
    private String orderName;
    @SerializedName("source")
    private int source;
    @SerializedName("tid")
    private String trackInfoId;
    /**
     * Boxed, so a missing pt reads as null, whereas a missing source reads as 0.
     */
    @SerializedName("pt")
    private Integer productType;
    @SerializedName("otime")
    private String orderTime;
    @SerializedName("ptoid")
    private String orderId;

    /**
     * The parse and the format go through DateTools, so the accepted input forms are whatever
     * DateTools.parseDate supports.
     */
    public String getOrderDate() {
        String orderTime = getOrderTime();
        if (TextUtils.isEmpty(orderTime)) {
            return "";
        }
        return DateTools.format(DateTools.parseDate(orderTime), "yyyy-MM-dd", TimeZone.getDefault());
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public Integer getProductType() {
        return productType;
    }

    /**
     * 订单图片.
     */
    public String getOrderImageUrl() {
        return orderImageUrl;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getSource() {
        return source;
    }

    public String getTrackInfoId() {
        return trackInfoId;
    }
}
