/*
 * Reply of the order detail query, holding the order and payment parts under "order" and
 * "payment". Gson fills them through private setters. Equality compares both parts by value, and a
 * null part hashes to 0.
 */
package belmevo.app.backendpay.pay.web

import com.google.gson.annotations.SerializedName

class OrderDetailModel {

    @SerializedName("order")
    var order: OrderModel? = null
        private set

    @SerializedName("payment")
    var payment: PaymentModel? = null
        private set

    override fun equals(other: Any?)
            = this === other ||
            (other is OrderDetailModel
                    && order == other.order
                    && payment == other.payment)

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + (payment.hashCode())
        return result
    }

    override fun toString(): String {
        return "OrderDetailModel(orderModel=$order, paymentModel=$payment)"
    }

}
