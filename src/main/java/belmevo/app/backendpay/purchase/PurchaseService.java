/*
 * Places an order with the payment server and turns the answer into a PurchaseResult. purchase()
 * builds the request through PayRequestFactory, sends it on PayNetworkStack and returns it at
 * once. The result arrives later through one of the two listeners, and every result carries
 * PayManager's provider types as they are available at that moment.
 */
package belmevo.app.backendpay.purchase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.List;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backendpay.network.PayNetworkStack;
import belmevo.app.backendpay.network.PayRequestFactory;
import belmevo.app.backendpay.pay.PayManager;
import belmevo.app.backendpay.pay.model.PayOrderResponse;
import belmevo.app.backendpay.pay.model.PayProductInfo;

/**
 * 向支付服务器下单
 */
public class PurchaseService {
    public static final String TAG = PurchaseService.class.getName();

    /**
     * 网络错误
     */
    public static final int ERROR_NETWORK = -10000;

    private final PayNetworkStack payNetworkStack;
    private final PayRequestFactory payRequestFactory;
    private final PayManager payManager;

    public PurchaseService(PayNetworkStack payNetworkStack, PayRequestFactory payRequestFactory, PayManager payManager) {
        this.payNetworkStack = payNetworkStack;
        this.payRequestFactory = payRequestFactory;
        this.payManager = payManager;
    }

    /**
     * 为商品下单, 结果交给callback
     *
     * @return 已发送的请求, 可以取消
     */
    public ApiResponseRequest purchase(PayProductInfo productInfo, final PurchaseCallback callback) {
        ApiResponseRequest<PayOrderResponse> request = payRequestFactory.createPaymentRecordRequest(productInfo,
                new ApiResponseRequest.ResponseListener<PayOrderResponse>() {
                    @Override
                    public void onResponse(ApiResponse<PayOrderResponse> response) {
                        PayOrderResponse data = response.getData();
                        // In this case the result carries the response's own code, which is 0 when
                        // only Data or its order is missing, and orderId is null.
                        if (response.getCode() != 0 || data == null || data.getOrder() == null) {
                            callback.onPurchaseResult(new PurchaseResult(response.getCode(), null, payManager.getPayProviders(), null, response.getMessage()));
                            return;
                        }
                        PayOrderResponse.Order order = data.getOrder();
                        List<PayOrderResponse.SkuItem> skuList = order.getSkuList();
                        // Only the first SKU item is used; a null or empty list gives a null
                        // payload.
                        String storeSku = skuList == null || skuList.isEmpty() ? null : skuList.get(0).getStoreSku();
                        callback.onPurchaseResult(new PurchaseResult(0, order.getId(), payManager.getPayProviders(), storeSku, response.getMessage()));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.warn(TAG, "下单请求失败 %s", error);
                        // Any failure reported here becomes ERROR_NETWORK (-10000) with no order
                        // and no message; the error itself is only logged.
                        callback.onPurchaseResult(new PurchaseResult(ERROR_NETWORK, null, payManager.getPayProviders(), null, null));
                    }
                });
        // The request is sent before the method returns, and the returned object is that same
        // request, so cancelling it acts on this send.
        payNetworkStack.send(request);
        return request;
    }
}
