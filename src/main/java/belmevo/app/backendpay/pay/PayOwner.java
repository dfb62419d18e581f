package belmevo.app.backendpay.pay;

/**
 * 关注某个订单支付结果的对象, 在PayManager中注册期间收到PayEvent
 */
public interface PayOwner {

    /**
     * 关注的订单号, 还没有订单时为null
     */
    String getOrderId();
}
