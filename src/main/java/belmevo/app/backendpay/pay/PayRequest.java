/*
 * Immutable description of one payment, handed from PayManager.pay to a provider.
 */
package belmevo.app.backendpay.pay;

/**
 * 交给支付商的一次支付: 服务器生成的订单、商品sku、订单附带的内容和支付商
 */
public class PayRequest {
    /**
     * Serves as the key of PayManager's status map and of the PayEvent posted later.
     */
    private final String orderId;
    private final String sku;
    private final String payload;
    /**
     * Looked up in PayManager's provider map, for example 5 for PROVIDER_WEB.
     */
    private final int provider;

    public PayRequest(String orderId, String sku, String payload, int provider) {
        this.orderId = orderId;
        this.sku = sku;
        this.payload = payload;
        this.provider = provider;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    /**
     * 订单中商品在商店中的sku
     */
    public String getPayload() {
        return payload;
    }

    public int getProvider() {
        return provider;
    }
}
