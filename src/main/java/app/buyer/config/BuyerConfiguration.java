/*
 * Holds the buyer module's network settings: one API URL built from host and orderPath, nine
 * ApiRequest descriptors that each pair that URL with a remote method name and a version tag, and
 * timeout, retry and sync delay values. The constructor fills every field. Fields marked
 * @PropertyName carry the property names given in their annotations. BuyerRequestBuilder reads the
 * descriptors through the getters. It also passes the whole object to each request as its
 * RetryConfig.
 */
package app.buyer.config;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.RetryConfig;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * Buyer 模块的配置类
 */
@ModuleName("BuyerConfiguration")
public class BuyerConfiguration extends ModuleConfiguration implements RetryConfig {
    @PropertyName("requestTimeout")
    private int requestTimeout;
    @PropertyName("requestRetryCount")
    private int requestRetryCount;
    private String host;
    @PropertyName("orderCallPath")
    private String orderPath;
    private ApiRequest getOrderByUserRequest,
            setOrderTrackNoRequest,
            getTrackLimitAmountRequest,
            getOrderInfoByIdRequest,
            saveOrderInfoRequest,
    //用户邮箱相关
            sendTrackEmailCodeRequest,
            getTrackEmailRequest,
            saveTrackEmailRequest,
            delTrackEmailRequest;

    //buyer结果同步
    @PropertyName("syncPendingDelay")
    private int syncPendingDelay;//同步结果无结果时重新同步的等待时间
    @PropertyName("syncRetryDelay")
    private int syncRetryDelay;//同步结果出错时重新同步等待时间

    public BuyerConfiguration() {
        Logger.trace();

        // These two must be set before any ApiRequest is built, because each descriptor takes the
        // result of getApiUrl() at that moment.
        this.host = "https://orders.service.example";
        this.orderPath = "/orderapi";

        // The first two descriptors carry version tag a2.2 and the other seven a1.0; the tag is
        // handed to ApiRequest unchanged.
        getOrderByUserRequest = new ApiRequest(getApiUrl(), "GetOrderByUser", "a2.2");
        setOrderTrackNoRequest = new ApiRequest(getApiUrl(), "SetOrderTrackNo", "a2.2");
        getTrackLimitAmountRequest = new ApiRequest(getApiUrl(), "GetTrackLimitAmount", "a1.0");
        getOrderInfoByIdRequest = new ApiRequest(getApiUrl(), "GetOrderInfoById", "a1.0");
        saveOrderInfoRequest = new ApiRequest(getApiUrl(), "SaveOrderInfo", "a1.0");
        sendTrackEmailCodeRequest = new ApiRequest(getApiUrl(), "SendTrackEmailCode", "a1.0");
        getTrackEmailRequest = new ApiRequest(getApiUrl(), "GetTrackEmail", "a1.0");
        saveTrackEmailRequest = new ApiRequest(getApiUrl(), "SaveTrackEmail", "a1.0");
        delTrackEmailRequest = new ApiRequest(getApiUrl(), "DelTrackEmail", "a1.0");

        // Defaults: with these values a sync that fails waits 30000 before retrying, ten times the
        // 3000 wait used when a sync simply finds no result.
        this.requestTimeout = 120000;
        this.requestRetryCount = 1;
        this.syncPendingDelay = 3000;
        this.syncRetryDelay = 30000;
    }

    @Override
    public int getRetryCount() {
        return requestTimeout;
    }

    public ApiRequest getDelTrackEmailRequest() {
        return delTrackEmailRequest;
    }

    public ApiRequest getGetOrderByUserRequest() {
        return getOrderByUserRequest;
    }

    public ApiRequest getOrderInfoByIdRequest() {
        return getOrderInfoByIdRequest;
    }

    public ApiRequest getTrackEmailRequest() {
        return getTrackEmailRequest;
    }

    public ApiRequest getTrackLimitAmountRequest() {
        return getTrackLimitAmountRequest;
    }

    public ApiRequest getSaveOrderInfoRequest() {
        return saveOrderInfoRequest;
    }

    public ApiRequest getSaveTrackEmailRequest() {
        return saveTrackEmailRequest;
    }

    public ApiRequest getSendTrackEmailCodeRequest() {
        return sendTrackEmailCodeRequest;
    }

    public ApiRequest getSetOrderTrackNoRequest() {
        return setOrderTrackNoRequest;
    }

    /**
     * Joins the parts with no separator, so orderPath supplies its own leading slash; with the
     * defaults the result is the host followed by /orderapi.
     */
    public String getApiUrl() {
        return host + orderPath;
    }

    public int getSyncPendingDelay() {
        return syncPendingDelay;
    }

    public int getSyncRetryDelay() {
        return syncRetryDelay;
    }
}
