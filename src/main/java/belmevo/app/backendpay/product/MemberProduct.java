/*
 * Gson-mapped entry of the purchasable member product list; each field is filled from the JSON key
 * named in its annotation and read through a getter.
 */
package belmevo.app.backendpay.product;

import com.google.gson.annotations.SerializedName;

/**
 * 可购买的会员商品（GetBuyerSkuList）
 */
public class MemberProduct {
    /**
     * A key missing from the JSON leaves its field at the Java default: null for the strings, 0
     * for the numbers and false for senior.
     */
    @SerializedName("sku")
    private String sku;

    @SerializedName("name")
    private String name;

    @SerializedName("productId")
    private int productId;

    /**
     * 会员等级, 如4010、4020
     */
    @SerializedName("level")
    private int level;

    @SerializedName("senior")
    private boolean senior;

    /**
     * Both prices are taken straight from the server as doubles, so sums made from them can carry
     * binary rounding.
     */
    @SerializedName("price")
    private double price;

    @SerializedName("originalPrice")
    private double originalPrice;

    @SerializedName("currency")
    private String currency;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    public String getSku() {
        return sku;
    }

    public String getName() {
        return name;
    }

    public int getProductId() {
        return productId;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSenior() {
        return senior;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
