/*
 * Holds a payment-order reply as Gson reads it from JSON: the root carries one order, and each
 * order carries its id, name, amount, currency and a list of SKU items. Gson fills the fields by
 * reflection through the @SerializedName keys, so there are no setters; callers read the order id
 * and each item's store SKU.
 */
package belmevo.app.backendpay.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayOrderResponse {

    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }

    public static class Order{
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("amount")
        private float amount;

        @SerializedName("currency")
        private String currency;

        @SerializedName("skuList")
        private List<SkuItem> skuList;

        public String getId() {
            return id;
        }

        public List<SkuItem> getSkuList() {
            return skuList;
        }
    }

    public static class SkuItem{
        public String getStoreSku() {
            return storeSku;
        }

        @SerializedName("sku")
        private String sku;

        @SerializedName("storeSku")
        private String storeSku;
    }
}
