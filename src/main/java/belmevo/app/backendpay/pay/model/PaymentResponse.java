/*
 * Maps the JSON reply to a payment request: a provider id and one result per order, each giving
 * the order id, a numeric code and a message read through the getters. Gson fills every field
 * through its @SerializedName key.
 */
package belmevo.app.backendpay.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentResponse {

    @SerializedName("Payments")
    private List<PaymentResult> payments;

    @SerializedName("ProviderId")
    private int providerId;

    public List<PaymentResult> getPayments() {
        return payments;
    }

    public class PaymentResult {
        @SerializedName("OrderId")
        private String orderId;

        @SerializedName("Code")
        private int code;

        @SerializedName("Message")
        private String message;


        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
