/*
 * Pays by opening a web order page in the browser, then asks the backend for the order's final
 * state when the host activity resumes. startPayment sets requestInFlight. The next onResume
 * builds one order detail request, keeps it in pendingRequest so further resumes send nothing
 * more, and queues it. The response listener clears requestInFlight and reports success or error
 * to PayManager by payment status, and both listeners clear pendingRequest. onAttach must run
 * before startPayment or onDestroy, because the activity reference is lateinit.
 */
package belmevo.app.backendpay.pay.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import app.resource.keys.PayErrorCode
import app.tracking.util.log.Logger
import com.android.volley.Response
import com.android.volley.VolleyError
import java.lang.ref.WeakReference
import belmevo.app.backend.common.net.api.ApiResponse
import belmevo.app.backend.common.net.api.ApiResponseRequest
import belmevo.app.backendpay.PayHost
import belmevo.app.backendpay.network.PayNetworkStack
import belmevo.app.backendpay.network.PayRequestFactory
import belmevo.app.backendpay.pay.BaseProvider
import belmevo.app.backendpay.pay.PayManager
import belmevo.app.backendpay.pay.PayRequest
import belmevo.app.backendpay.pay.model.PaymentRequest
import belmevo.app.fundamental.Tools.Callback

/**
 * 跳转到web支付页进行支付
 */
class WebPaymentServiceProvider(
        context: Context,
        private val payManager: PayManager,
        private val payQueue: PayNetworkStack,
        private val payRequestFactory: PayRequestFactory
) : BaseProvider(context, payManager) {

    /**
     * The reference is weak, so get() can return null once the activity is gone, and startPayment
     * and the listeners check for that.
     */
    private lateinit var activity: WeakReference<Activity>
    /**
     * It stays true from the browser launch until a detail response arrives; the error listener
     * leaves it set, so the next resume queries again.
     */
    private var requestInFlight = false
    private var pendingRequest: ApiResponseRequest<OrderDetailModel>? = null

    override fun onResume(activity: LifecycleOwner?) {
        super.onResume(activity)

        // 从web支付页返回后查询订单详情
        if (pendingRequest == null && requestInFlight) {
            (activity as? PayHost)?.payDelegate?.orderId?.let { orderId ->
                val request = payRequestFactory.createOrderDetailRequest(orderId, PayOrderResponseListener(orderId, this, activity), PayOrderErrorListener(orderId, this, activity))
                pendingRequest = request
                payQueue.send(request)
            }
        }
    }

    override fun onAttach(activity: LifecycleOwner?) {
        super.onAttach(activity)

        // The cast throws if the owner is not an Activity.
        this.activity = WeakReference(activity as Activity)
    }

    override fun queryPayInfo(callback: Callback<PaymentRequest, Void>?) {
        callback?.call(null)
    }

    override fun queryAvailability(callback: Callback<Boolean, Void>?) {
        callback?.call(false)
    }

    override fun startPayment(request: PayRequest): Int {
        return try {
            // request.orderId is inserted into the query unencoded.
            val uri = Uri.parse("https://pay.vendor.example/purchase/payorder?orderId=${request.orderId}")
            val activity = this.activity.get()
            if (activity != null) {
                activity.startActivity(
                        Intent(Intent.ACTION_VIEW, uri)
                )
                // It is set only after startActivity returns, so a failed launch leaves no query
                // pending; the method returns 0 on success and -1 otherwise.
                requestInFlight = true
                0
            } else {
                Logger.error(TAG, "跳转web支付异常：activity为空")
                -1
            }
        } catch (ex: java.lang.Exception) {
            Logger.error(TAG, "跳转web支付异常：$ex")
            -1
        }
    }

    override fun onPayStatusChanged(paymentRequest: PaymentRequest?) {
    }

    override fun onDestroy(activity: LifecycleOwner?) {
        super.onDestroy(activity)
        // After clearing, the listeners' get() calls return null, so they skip the activity.
        this.activity.clear()
    }

    override fun isAvailable(): Boolean {
        return true
    }

    private class PayOrderResponseListener(
            private val orderId: String,
            private val provider: WebPaymentServiceProvider,
            private val owner: LifecycleOwner?
    ) : ApiResponseRequest.ResponseListener<OrderDetailModel> {

        override fun onResponse(response: ApiResponse<OrderDetailModel>?) {
            // This is cleared first, so no later resume repeats the query whatever the outcome.
            provider.requestInFlight = false
            val payment = response?.data?.payment
            // A missing body or payment skips straight to the generic error path below.
            if (payment != null) {
                (owner as? Activity)?.apply {
                    // The result is written into the activity's Intent for the host to read;
                    // nothing is written when order is null.
                    intent?.apply {
                        response?.data?.order?.apply {
                            putExtra("resProviderKey", payment.provider)
                            putExtra("price", amount)
                            putExtra("tag", tag)
                        }
                    }
                }
                // 根据订单的支付状态通知支付结果
                val isCompletion = when (payment.status) {
                    200 -> {
                        provider.payManager.notifyPaySuccess(orderId)
                        true
                    }
                    402 -> {
                        provider.payManager.notifyPayError(orderId, -21030301, null)
                        true
                    }
                    400, 501 -> {
                        provider.payManager.notifyPayError(orderId, -21030302, null)
                        true
                    }
                    else -> null
                }
                // A recognised status ends handling here; a null falls through to the generic
                // error.
                if (isCompletion != null) {
                    provider.pendingRequest = null
                    return
                }
            }
            // The host receives the PayErrorCode text for "-21030303" and the activity is
            // finished; getValue throws if that key is absent.
            val activity = provider.activity.get()
            (activity as? PayHost)?.onPayError(PayErrorCode.desc.getValue("-21030303"))
            activity?.apply { finish() }
            provider.pendingRequest = null
        }
    }

    private class PayOrderErrorListener(
            private val orderId: String,
            private val provider: WebPaymentServiceProvider,
            owner: LifecycleOwner?
    ) : Response.ErrorListener {

        override fun onErrorResponse(error: VolleyError?) {
            // requestInFlight stays true, so the next onResume sends a fresh detail request.
            provider.pendingRequest = null

            provider.payManager.notifyPayError(orderId, -21030001, null)
        }
    }

    companion object {
        /**
         * The tag is the literal text "javaClass", not the class name.
         */
        private val TAG = "javaClass"
    }

}
