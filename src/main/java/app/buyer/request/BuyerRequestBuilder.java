/*
 * Turns buyer API calls into ApiResponseRequest objects. Each method takes the matching ApiRequest
 * descriptor from the shared BuyerConfiguration and wraps it in a PostApiRequest. Calls that have
 * arguments also get a parameter map. The method then binds the response class and the caller's
 * success and error listeners. The same configuration is passed as the last constructor argument,
 * where it serves as the RetryConfig. Methods keep no state between calls; each one builds its own
 * map and request.
 */
package app.buyer.request;

import com.android.volley.Response;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.tracking.util.log.Logger;
import app.buyer.config.BuyerConfiguration;
import app.tracking.sync.model.EmailListResponse;
import app.tracking.sync.model.OrderResponse;
import app.tracking.sync.model.SuccessFailedTrackResponse;
import app.tracking.sync.model.TrackInfoListResponse;
import app.tracking.sync.model.TrackInfoSyncModel;
import app.tracking.sync.model.TrackNoListResponse;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.common.net.api.PostApiRequest;

/**
 * Buyer 模块的请求构造类
 */
public class BuyerRequestBuilder {
    public static final String TAG = "k.a.f.a.d.c";
    /**
     * Every method reads its descriptor and retry settings from this one configuration, and no
     * method replaces it.
     */
    private final BuyerConfiguration configuration;

    public BuyerRequestBuilder(BuyerConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * 构造订单概要查询请求，无参数
     */
    public ApiResponseRequest newOrderSummaryRequest(
            ApiResponseRequest.ResponseListener<TrackNoListResponse> responseListener,
            Response.ErrorListener errorListener) {
        Logger.d(TAG, "构造查询用户订单概要请求");
        ApiRequest apiRequest = configuration.getGetOrderByUserRequest();
        // Uses the PostApiRequest constructor without a map, so this call carries no parameters.
        return new ApiResponseRequest<TrackNoListResponse>(
                new PostApiRequest(apiRequest),
                TrackNoListResponse.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 构造订单查询请求，需要单号列表
     */
    public ApiResponseRequest newQueryOrdersRequest(
            Set<String> trackNos,
            ApiResponseRequest.ResponseListener<TrackInfoListResponse> responseListener,
            Response.ErrorListener errorListener) {
        Map<String, Object> data = new HashMap<>();
        // The set is put into the map by reference, not copied, under key TrackNos.
        data.put("TrackNos", trackNos);
        // data.toString() prints every track number in the set, so a large set gives a long log
        // line.
        Logger.d(TAG, "构造查询用户订单请求,参数:%s", data.toString());
        ApiRequest apiRequest = configuration.getGetOrderByUserRequest();
        return new ApiResponseRequest<TrackInfoListResponse>(
                new PostApiRequest(apiRequest, data),
                TrackInfoListResponse.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 构造获取单号的订单信息请求，需要单号
     */
    public ApiResponseRequest newOrderInfoRequest(
            String tid,
            ApiResponseRequest.ResponseListener<OrderResponse> responseListener,
            Response.ErrorListener errorListener) {
        ApiRequest apiRequest = configuration.getOrderInfoByIdRequest();
        Logger.d(TAG, "构造获取单号的订单信息请求");
        Map<String, Object> data = new HashMap<>();
        // The id is sent under key tid, the same key newSaveOrderRequest uses for its track
        // number.
        data.put("tid", tid);
        return new ApiResponseRequest<OrderResponse>(
                new PostApiRequest(apiRequest, data),
                OrderResponse.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 构造保存单号的订单信息请求
     */
    public ApiResponseRequest newSaveOrderRequest(
            String trackNo,
            Integer pt,
            String ptOid,
            String opn,
            Date otime,
            ApiResponseRequest.ResponseListener<Map> responseListener,
            Response.ErrorListener errorListener
    ) {
        ApiRequest apiRequest = configuration.getSaveOrderInfoRequest();
        Logger.d(TAG, "构造保存单号的订单信息请求");
        // HashMap accepts null values, so a null pt, ptOid, opn or otime is stored as a null entry
        // rather than rejected here.
        Map<String, Object> data = new HashMap<>();
        data.put("tid", trackNo);
        data.put("pt", pt);
        data.put("ptoid", ptOid);
        data.put("opn", opn);
        data.put("otime", otime);

        // The response is read as a raw Map, so callers look up result fields by key themselves.
        return new ApiResponseRequest<Map>(
                new PostApiRequest(apiRequest, data),
                Map.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 构造获取Buyer用户激活当好数量请求，无参数
     */
    public ApiResponseRequest newActivationCountRequest(
            ApiResponseRequest.ResponseListener<Map> responseListener,
            Response.ErrorListener errorListener
    ) {
        ApiRequest apiRequest = configuration.getTrackLimitAmountRequest();
        Logger.d(TAG, "构造获得用户激活当好数量请求");
        return new ApiResponseRequest<Map>(
                new PostApiRequest(apiRequest),
                Map.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 构造提交用户订单修改请求，需要新单号列表
     */
    public ApiResponseRequest newSubmitOrderEditRequest(
            Collection<TrackInfoSyncModel> trackInfos,
            ApiResponseRequest.ResponseListener<SuccessFailedTrackResponse> responseListener,
            Response.ErrorListener errorListener) {
        ApiRequest apiRequest = configuration.getSetOrderTrackNoRequest();
        Map<String, Object> data = new HashMap<>();
        // The collection is stored by reference, not copied, under key TrackInfos.
        data.put("TrackInfos", trackInfos);

        Logger.d(TAG, "构造提交用户订单修改请求,参数:%s", data);
        return new ApiResponseRequest<SuccessFailedTrackResponse>(
                new PostApiRequest(apiRequest, data),
                SuccessFailedTrackResponse.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 构造保存Buyer邮箱请求，邮箱地址和邮件号码
     */
    public ApiResponseRequest newSaveEmailRequest(
            String email,
            String carrierCode,
            ApiResponseRequest.ResponseListener<Map> responseListener,
            Response.ErrorListener errorListener
    ){
        Logger.d(TAG, "构造保存Buyer的追踪单号邮件地址请求");
        ApiRequest apiRequest = configuration.getSaveTrackEmailRequest();
        // This map is typed String to String, unlike the Object maps elsewhere, because both
        // values here are strings.
        Map<String, String> data = new HashMap<>();
        data.put("e", email);
        data.put("c", carrierCode);
        return new ApiResponseRequest<Map>(
                new PostApiRequest(apiRequest, data),
                Map.class,
                responseListener,
                errorListener,
                configuration
        );
    }


    /**
     * 构造获取邮件地址列表请求，对应 GetTrackEmail
     */
    public ApiResponseRequest newEmailAddressListRequest(
            ApiResponseRequest.ResponseListener<EmailListResponse> responseListener,
            Response.ErrorListener errorListener
    ){
        Logger.d(TAG, "构造获取邮件地址列表请求");
        ApiRequest apiRequest = configuration.getTrackEmailRequest();
        return new ApiResponseRequest<EmailListResponse>(
                new PostApiRequest(apiRequest),
                EmailListResponse.class,
                responseListener,
                errorListener,
                configuration
        );
    }

    /**
     * 对应 SendTrackEmailCode
     */
    public ApiResponseRequest newEmailListRequest(
            String email,
            Boolean isIn,
            ApiResponseRequest.ResponseListener<Map> responseListener,
            Response.ErrorListener errorListener
    ) {
        Logger.d(TAG, "构造获取邮件地址列表请求");
        Map<String,Object> data = new HashMap<>();
        data.put("e",email);
        // isIn is a Boolean object, so a null argument is stored as a null value under key isin.
        data.put("isin",isIn);
        ApiRequest apiRequest = configuration.getSendTrackEmailCodeRequest();
        return new ApiResponseRequest<Map>(
                new PostApiRequest(apiRequest,data),
                Map.class,
                responseListener,
                errorListener,
                configuration
        );

    }


    /**
     * 构造删除邮箱请求，对应 DelTrackEmail
     */
    public ApiResponseRequest newDeleteEmailRequest(
            String email,
            ApiResponseRequest.ObjectApiRequest responseListener,
            Response.ErrorListener errorListener
    ){
        Logger.d(TAG, "构造删除邮件地址请求");
        ApiRequest apiRequest = configuration.getDelTrackEmailRequest();
        Map<String, Object> data = new HashMap<>();
        // The address itself is sent as the identifier, under key id.
        data.put("id", email);
        // This overload takes no response class, unlike the other methods; the result goes to the
        // ObjectApiRequest listener.
        return new ApiResponseRequest<Object>(
                new PostApiRequest(apiRequest, data),
                responseListener,
                errorListener,
                configuration
        );
    }
}
