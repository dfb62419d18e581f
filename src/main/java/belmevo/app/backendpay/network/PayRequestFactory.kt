/*
 * Builds the API requests of the payment module. Each method logs, then wraps either a body map or
 * a model in a PostApiRequest aimed at an endpoint taken from the shared PayConfiguration. It
 * wraps that in an ApiResponseRequest, which parses the reply into the given type and routes it to
 * the caller's listeners. The factory keeps no state beyond the configuration, so its methods may
 * be called in any order. A returned request is not sent here; the caller must send it, as
 * WebPaymentServiceProvider does through its PayNetworkStack.
 */
package belmevo.app.backendpay.network

import app.tracking.util.log.Logger
import com.android.volley.Response
import com.google.gson.reflect.TypeToken
import belmevo.app.backend.common.net.api.ApiResponseRequest
import belmevo.app.backend.common.net.api.PostApiRequest
import belmevo.app.backendpay.PayConfiguration
import belmevo.app.backendpay.pay.model.PayOrderResponse
import belmevo.app.backendpay.pay.model.PayProductInfo
import belmevo.app.backendpay.pay.model.PaymentRequest
import belmevo.app.backendpay.pay.model.PaymentResponse
import belmevo.app.backendpay.pay.web.OrderDetailModel
import belmevo.app.backendpay.product.MemberProduct
import belmevo.app.backendpay.product.UserSubscriptionModel

/**
 * 支付模块的请求工厂类，负责创建具体的网络请求
 */
class PayRequestFactory(
        private val payConfiguration: PayConfiguration
) {
    /**
     * 预下单接口
     */
    fun createPaymentRecordRequest(
            requestModel: PayProductInfo,
            responseListener: ApiResponseRequest.ResponseListener<PayOrderResponse>?,
            typeErrorListener: Response.ErrorListener?
    ): ApiResponseRequest<PayOrderResponse> {
        Logger.d(TAG, "构造创建支付记录请求")

        // The order body nests a single-item skuList with quantity "q" fixed at 1, so one call
        // orders exactly one unit of one sku.
        val payRequest = mapOf(
                "sku" to requestModel.sku,
                "q" to 1,
                "name" to requestModel.name
        )
        // currency, platform and type are copied unchanged from PayProductInfo; for url input,
        // PayUriParser always sets platform to 2.
        val request = mapOf(
                "currency" to requestModel.currency,
                "platform" to requestModel.platform,
                "type" to requestModel.serviceType,
                "skuList" to listOf(payRequest)
        )
        val post = PostApiRequest(payConfiguration.purchaseRequest, request)
        return ApiResponseRequest(post, PayOrderResponse::class.java, responseListener, typeErrorListener, payConfiguration)
    }

    /**
     * 获取支付信息最终支付的信息
     */
    fun createOrderDetailRequest(
            orderId: String,
            responseListener: ApiResponseRequest.ResponseListener<OrderDetailModel>,
            typeErrorListener: Response.ErrorListener?
    ): ApiResponseRequest<OrderDetailModel> {
        Logger.d(TAG, "构造获取订单详情请求")
        // The key is "OrderId" with a capital O, unlike the lower-camel keys in the other bodies,
        // and it is sent exactly as written.
        val post = PostApiRequest(payConfiguration.orderDetailRequest, mapOf("OrderId" to orderId))
        return ApiResponseRequest(post, OrderDetailModel::class.java, responseListener, typeErrorListener, payConfiguration)
    }

    /**
     * 获取购买会员商品信息
     */
    fun createMemberProductsRequest(
            currency: Int,
            responseListener: ApiResponseRequest.ResponseListener<List<MemberProduct>>?,
            errorListener: Response.ErrorListener?
    ): ApiResponseRequest<*> {
        Logger.d(TAG, "构造获取买家会员商品信息请求")
        // userPlatformType is fixed at 2, the same platform value that PayUriParser fills in for
        // url input.
        val postApiRequest = PostApiRequest(payConfiguration.buyerSkuListRequest, mapOf(
                "currency" to currency,
                "userPlatformType" to 2
        ))
        // A TypeToken is passed instead of a Class because List<MemberProduct> has no class
        // literal that keeps its element type.
        return ApiResponseRequest(postApiRequest, MemberProductsType().type, responseListener, errorListener, payConfiguration)
    }

    /**
     * 获取当前用户的订阅列表
     */
    fun createSubscriptionListRequest(
            responseListener: ApiResponseRequest.ResponseListener<List<UserSubscriptionModel>>?,
            errorListener: Response.ErrorListener?
    ): ApiResponseRequest<*> {
        Logger.d(TAG, "构造获取当前用户的订阅列表请求")
        // No parameters are needed, so an empty map is posted as the body.
        val postApiRequest = PostApiRequest(payConfiguration.userSubscriptionRequest, HashMap<String, Any>())
        return ApiResponseRequest(postApiRequest, SubscriptionListType().type, responseListener, errorListener, payConfiguration)
    }

    /**
     * 验证支付结果
     */
    fun createVerifyRequest(
            model: PaymentRequest,
            responseListener: ApiResponseRequest.ResponseListener<PaymentResponse>?,
            errorListener: Response.ErrorListener?
    ): ApiResponseRequest<*> {
        Logger.d(TAG, "构造校验数据请求")
        // The PaymentRequest model itself is the body, so its serialized fields form the request
        // rather than a hand-built map.
        val postApiRequest = PostApiRequest(payConfiguration.validateRequest, model)
        return ApiResponseRequest(postApiRequest, PaymentResponse::class.java, responseListener, errorListener, payConfiguration)
    }

    /**
     * 获取购买会员商品信息类型
     */
    class MemberProductsType : TypeToken<List<MemberProduct>>()

    /**
     * 获取当前用户的订阅列表
     */
    class SubscriptionListType : TypeToken<List<UserSubscriptionModel>>()

    companion object {
        /**
         * The tag is the fully qualified class name.
         */
        private val TAG = PayRequestFactory::class.java.name
    }
}
