/*
 * Holds the fixed settings for the pay backend: a base URL formed from a host and a call path, one
 * ApiRequest per pay endpoint, a request timeout and a retry count. The constructor builds every
 * ApiRequest from that base URL, so the endpoints share one address and differ only in their
 * method name and version string. Callers read the endpoints through the getters, and retry code
 * reads the RetryConfig value.
 */
package belmevo.app.backendpay;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.RetryConfig;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("PayConfiguration")
public final class PayConfiguration extends ModuleConfiguration implements RetryConfig {
    /**
     * Host and call path are joined by getApiUrl, so both must be assigned before any ApiRequest
     * below is built.
     */
    private final String host;
    @PropertyName("userCallPath")
    private final String userCallPath;
    private final ApiRequest purchaseRequest;
    private final ApiRequest validateRequest;
    private final ApiRequest buyerSkuListRequest;
    private final ApiRequest userSubscriptionRequest;
    private final ApiRequest orderDetailRequest;
    @PropertyName("requestTimeout")
    private final int requestTimeout;
    @PropertyName("requestRetryCount")
    private final int requestRetryCount;

    public PayConfiguration() {
        Logger.trace();
        this.host = "https://pay.parcel.example";
        this.userCallPath = "/payapi";
        // Each request gets the same base URL; the second and third arguments pick the endpoint
        // method and its version.
        this.purchaseRequest = new ApiRequest(getApiUrl(), "purchase", "a1.0");
        this.validateRequest = new ApiRequest(getApiUrl(), "validate", "a2.0");
        this.buyerSkuListRequest = new ApiRequest(getApiUrl(), "GetBuyerSkuList", "a1.0");
        this.userSubscriptionRequest = new ApiRequest(getApiUrl(), "getUserSubscription", "a1.0");
        this.orderDetailRequest = new ApiRequest(getApiUrl(), "getOrderDetail", "a1.0");
        this.requestTimeout = 120000;
        this.requestRetryCount = 1;
    }

    /**
     * Plain concatenation with no separator added, so userCallPath must begin with a slash.
     */
    private final String getApiUrl() {
        return this.host + this.userCallPath;
    }

    public final ApiRequest getBuyerSkuListRequest() {
        return this.buyerSkuListRequest;
    }

    public final ApiRequest getOrderDetailRequest() {
        return this.orderDetailRequest;
    }

    public final ApiRequest getUserSubscriptionRequest() {
        return this.userSubscriptionRequest;
    }

    public final ApiRequest getPurchaseRequest() {
        return this.purchaseRequest;
    }

    public final ApiRequest getValidateRequest() {
        return this.validateRequest;
    }


    /**
     * Satisfies RetryConfig; the value returned comes from the requestTimeout field, set to 120000
     * in the constructor.
     */
    @Override
    public int getRetryCount() {
        return this.requestTimeout;
    }
}
