/*
 * Gson wrapper holding one order under the JSON key order.
 */
package app.tracking.sync.model;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @SerializedName("order")
    private OrderInfo order;

    public OrderInfo getOrder() {
        return order;
    }
}
