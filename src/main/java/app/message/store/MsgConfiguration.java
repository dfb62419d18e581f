/*
 * Holds the endpoint settings for the message API. The constructor fixes a base address and call
 * path, builds one ApiRequest per remote operation from their concatenation, and sets a timeout
 * and retry count. MsgRequestBuilder reads these prebuilt requests through the getters and passes
 * this object as the RetryConfig of every request it creates. Because the requests are built
 * inside the constructor, each one captures getBaseUrl() as it stood at that moment.
 */
package app.message.store;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

import belmevo.app.backend.common.RetryConfig;
import belmevo.app.backend.common.net.api.ApiRequest;

import app.tracking.util.log.Logger;

/**
 * 消息接口基地址配置类
 */
@ModuleName("MSGConfiguration")
public class MsgConfiguration extends ModuleConfiguration implements RetryConfig {

    private String baseUrl;
    /**
     * Appended to baseUrl by getBaseUrl(). The constructor sets it before any request is built, so
     * every request sees that value.
     */
    @PropertyName("msgCallPath")
    private String msgCallPath;
    @PropertyName("requestRetryCount")
    private int requestRetryCount;
    @PropertyName("requestTimeout")
    private int requestTimeout;

    private ApiRequest hasUnreadRequest;
    private ApiRequest setUnreadToReadRequest;
    private ApiRequest setMsgReadStateRequest;
    private ApiRequest setMsgDelStateRequest;
    private ApiRequest msgListRequest;
    private ApiRequest msgDetailListRequest;

    public MsgConfiguration() {

        Logger.trace();

        baseUrl = "https://msg.example";
        this.msgCallPath="";
        getBaseUrl();
        // Each endpoint gets its own ApiRequest, identified by an operation name. Its getter hands
        // out the same instance on every call.
        hasUnreadRequest = new ApiRequest(getBaseUrl(), "GetHasUnread", "");
        setUnreadToReadRequest = new ApiRequest(getBaseUrl(), "SetUnreadToRead", "");
        setMsgReadStateRequest = new ApiRequest(getBaseUrl(), "SetMsgReadState", "");
        setMsgDelStateRequest = new ApiRequest(getBaseUrl(), "SetMsgDelState", "");
        msgListRequest = new ApiRequest(getBaseUrl(), "GetMsgList", "");
        msgDetailListRequest=new ApiRequest(getBaseUrl(),"GetMsgDetailList","");

        requestTimeout = 120 * 1000;
        requestRetryCount = 1;

    }

    @Override
    public int getRetryCount() {
        return requestTimeout;
    }

    public ApiRequest getHasUnreadRequest() {
        return hasUnreadRequest;
    }

    public ApiRequest getMsgDetailListRequest() {
        return msgDetailListRequest;
    }

    public ApiRequest getMsgListRequest() {
        return msgListRequest;
    }

    public ApiRequest getSetMsgDelStateRequest() {
        return setMsgDelStateRequest;
    }

    public ApiRequest getSetMsgReadStateRequest() {
        return setMsgReadStateRequest;
    }

    public ApiRequest getSetUnreadToReadRequest() {
        return setUnreadToReadRequest;
    }

    /**
     * @return 消息接口基地址
     */
    public String getBaseUrl(){

        return baseUrl+msgCallPath;
    }

}
