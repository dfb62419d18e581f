/*
 * Holds one order's outcome, which can be written only from within the pay package.
 */
package belmevo.app.backendpay.pay;

/**
 * 一个订单的支付状态: 支付商报告结果后完成, code为0表示支付成功
 */
public class PayStatus {
    private boolean completed;
    /**
     * Defaults to 0 before completion, so check isCompleted before reading 0 as success.
     */
    private int code;
    private String message;

    /**
     * Package-private, so only classes in this package, such as PayManager, can complete a status;
     * a later call overwrites the earlier result.
     */
    void complete(int code, String message) {
        this.completed = true;
        this.code = code;
        this.message = message;
    }

    public boolean isCompleted() {
        return completed;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
