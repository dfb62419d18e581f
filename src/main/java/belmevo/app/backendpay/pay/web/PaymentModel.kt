/*
 * Payment part of the detail reply: status comes from key "s" and provider from "p".
 * WebPaymentServiceProvider turns statuses 200, 402, 400 and 501 into results and stores provider
 * under "resProviderKey". Equality is by value, and a null field hashes to 0.
 */
package belmevo.app.backendpay.pay.web

import com.google.gson.annotations.SerializedName

class PaymentModel {

    @SerializedName("s")
    var status: Int? = null
        private set

    @SerializedName("p")
    var provider: Int? = null
        private set

    override fun equals(other: Any?)
            = this === other ||
            (other is PaymentModel
            && status == other.status
            && provider == other.provider)

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (provider.hashCode())
        return result
    }

    override fun toString(): String {
        return "PaymentModel(status=$status, provider=$provider)"
    }

}
