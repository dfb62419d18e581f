/*
 * Immutable outcome of placing an order, exposed as public final fields.
 */
package belmevo.app.backendpay.purchase;

import java.util.List;

/**
 * 下单结果: code为0时orderId是服务器生成的订单, payProviders是可用来支付它的支付商类型
 */
public class PurchaseResult {
    /**
     * On failure this holds the server's code or ERROR_NETWORK; orderId and payload are then null,
     * but payProviders is still filled.
     */
    public final int code;
    public final String orderId;
    public final List<Integer> payProviders;
    /**
     * 订单中商品在商店中的sku
     */
    public final String payload;
    public final String message;

    public PurchaseResult(int code, String orderId, List<Integer> payProviders, String payload, String message) {
        this.code = code;
        this.orderId = orderId;
        this.payProviders = payProviders;
        this.payload = payload;
        this.message = message;
    }
}
