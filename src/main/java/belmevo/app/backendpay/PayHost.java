package belmevo.app.backendpay;

/**
 * 承载支付流程的界面（Activity）, 支付商通过它取得当前订单和报告错误
 */
public interface PayHost {

    /**
     * 当前的支付流程
     */
    PayDelegate getPayDelegate();

    void showToast(String message);

    /**
     * 支付无法继续
     *
     * @param message 错误信息
     */
    void onPayError(String message);
}
