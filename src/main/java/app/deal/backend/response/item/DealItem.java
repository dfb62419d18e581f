/*
 * Gson model for one deal entry, mapped from short JSON keys: merchant fields use the m_ prefix,
 * deal fields use the l_ prefix, and lt carries a list time string. A field absent from the JSON
 * keeps its Java default: null, false or 0.
 */
package app.deal.backend.response.item;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class DealItem {
    @SerializedName("m_id")
    private String merchantId;
    @SerializedName("m_n")
    private String merchantName;
    @SerializedName("m_iu")
    private String merchantImageUrl;

    @SerializedName("l_id")
    private String dealId;
    @SerializedName("l_n")
    private String dealName;

    @SerializedName("l_co")
    private String country;
    @SerializedName("l_fs")
    private boolean freeShipping;
    @SerializedName("l_hd")
    private boolean hotDeal;
    @SerializedName("l_et")
    private long expireTime;

    @SerializedName("l_d")
    private int discount;

    @SerializedName("lt")
    private String listTime;


    public String getDealId() {
        return dealId;
    }

    public String getDealName() {
        return dealName;
    }

    public String getListTime() {
        return listTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantImageUrl() {
        return merchantImageUrl;
    }

    public int getDiscount() {
        return discount;
    }

    public String getCountry() {
        return country;
    }


    /**
     * Because generics are erased, Gson needs this Type to turn a JSON array into a List of
     * DealItem rather than a list of untyped maps.
     */
    public static Type listType = new TypeToken<List<DealItem>>() {
    }.getType();
}
