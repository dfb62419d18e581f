/*
 * Gson model for one product entry. Merchant fields come from m_ keys, product fields from p_
 * keys, and lt holds a list time string, matching the layout of DealItem. Prices are doubles and
 * discount and wish count are ints, so fields missing from the JSON read as 0 or null. The
 * currency code and symbol arrive as separate strings.
 */
package app.deal.backend.response.item;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ProductItem {
    @SerializedName("m_id")
    private String merchantId;
    @SerializedName("m_n")
    private String merchantName;
    @SerializedName("m_iu")
    private String merchantImageUrl;

    @SerializedName("p_id")
    private String productId;
    @SerializedName("p_n")
    private String productName;
    @SerializedName("p_iu")
    private String productImageUrl;
    @SerializedName("p_pu")
    private String productUrl;
    @SerializedName("p_rp")
    private double retailPrice;
    @SerializedName("p_p")
    private double price;
    @SerializedName("p_cur")
    private String currency;
    @SerializedName("p_cs")
    private String currencySymbol;
    @SerializedName("p_d")
    private int discount;
    @SerializedName("p_wc")
    private int wishCount;

    @SerializedName("lt")
    private String listTime;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getListTime() {
        return listTime;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getDiscount() {
        return discount;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }


    /**
     * Gson needs this Type to deserialize a JSON array into a List of ProductItem, because the
     * generic type is erased at runtime.
     */
    public static Type listType = new TypeToken<List<ProductItem>>() {
    }.getType();
}
