/*
 * Order part of the detail reply: the amount comes from key "a" and the tag from "tag", both set
 * by Gson. WebPaymentServiceProvider copies them into the Intent as "price" and "tag". Equality is
 * by value, and a null field hashes to 0.
 */
package belmevo.app.backendpay.pay.web

import com.google.gson.annotations.SerializedName

class OrderModel {

    @SerializedName("a")
    var amount: Double? = null
        private set

    @SerializedName("tag")
    var tag: String? = null
        private set

    override fun equals(other: Any?)
            = this === other ||
            (other is OrderModel
            && amount == other.amount
            && tag == other.tag)

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + (tag.hashCode())
        return result
    }

    override fun toString(): String {
        return "OrderModel(amount=$amount, tag=$tag)"
    }

}
