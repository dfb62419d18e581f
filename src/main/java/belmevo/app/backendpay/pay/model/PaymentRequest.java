/*
 * Describes the JSON body of a payment call: a provider id plus a list of per-order items, each
 * with an order id and an opaque extra object. Gson serialises each field under the key given in
 * @SerializedName.
 */
package belmevo.app.backendpay.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRequest {

    @SerializedName("Payments")
    private List<PaymentRequestItem> payments;

    @SerializedName("Extra")
    private Object extra;

    @SerializedName("ProviderId")
    private int providerId;

    /**
     * Only the provider id is set here. Payments stays null until setPayments is called, and the
     * top-level extra is never assigned, so Gson leaves both out of the output by default while
     * they are null.
     */
    public PaymentRequest(int providerId) {
        this.providerId = providerId;
    }

    public List<PaymentRequestItem> getPayments() {
        return payments;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setPayments(List<PaymentRequestItem> payments) {
        this.payments = payments;
    }

    public static class PaymentRequestItem{
        @SerializedName("orderID")
        private String orderId;

        @SerializedName("Extra")
        private Object extra;

        public PaymentRequestItem(String orderId, Object extra, String address) {
            this.orderId = orderId;

            this.extra = extra;

        }

        public Object getExtra() {
            return extra;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
