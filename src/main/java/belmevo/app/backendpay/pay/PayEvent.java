/*
 * Carries only the order id; receivers read the outcome from PayManager.getPayStatus.
 */
package belmevo.app.backendpay.pay;

/**
 * 订单支付完成（成功或失败）时通过EventBus发送
 */
public class PayEvent {
    private final String orderId;

    public PayEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
