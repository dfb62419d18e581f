/*
 * Receives the result of one purchase() call, for success and failure alike.
 */
package belmevo.app.backendpay.purchase;

/**
 * 下单结果回调
 */
public interface PurchaseCallback {
    void onPurchaseResult(PurchaseResult purchaseResult);
}
