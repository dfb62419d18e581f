/*
 * Turns message operations into ready-to-send POST requests. Every factory method follows the same
 * path: it collects the caller's arguments into a parameter map under the server's field names,
 * takes the matching prebuilt ApiRequest from MsgConfiguration, and wraps it in a PostApiRequest.
 * It then returns an ApiResponseRequest that also receives the configuration as its RetryConfig.
 * The methods only build requests; sending them and delivering results to the listeners is left to
 * whoever receives the returned object.
 */
package app.message.store;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.model.MessageDetail;
import app.message.model.MessageSummary;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.backend.common.net.api.PostApiRequest;

/**
 * 站内信api生成类
 * <p/>
 */
public class MsgRequestBuilder{

    public static final String TAG = "";

    /**
     * Shared by every request built here. It supplies both the endpoint definitions and the retry
     * settings, so one builder always targets the endpoints of the configuration it was given.
     */
    private final MsgConfiguration config;


    public MsgRequestBuilder(MsgConfiguration config) {
        this.config = config;
    }

    /**
     * 构造获取是否有新的站内信请求
     *
     * @param listener      网络请求成功时的监听
     * @param errorListener 网络请求失败时的监听
     * @return 获取是否有未读消息请求
     */
    public ApiResponseRequest createHasUnreadRequest(ApiResponseRequest.ResponseListener<Boolean> listener,
                                                     Response.ErrorListener errorListener) {

        Logger.d(TAG,"构造获取是否有新的站内信请求");
        ApiRequest getHasUnreadRequest = config.getHasUnreadRequest();
        // The unread check sends no parameters and decodes the response with Boolean.class
        // directly, since a plain class is enough for a non-generic result.
        return new ApiResponseRequest<>(new PostApiRequest(getHasUnreadRequest), Boolean.class,
                listener, errorListener, config);
    }

    /**
     * 构造获取消息详情请求
     *
     * @param listener
     * @param errorListener
     * @return 消息详情请求
     */
    public ApiResponseRequest createMsgDetailRequest(List<String> idList,boolean markRead,
                                                     ApiResponseRequest.ResponseListener<List<MessageDetail>> listener,
                                                     Response.ErrorListener errorListener){
        Map<String, Object> parameters = new HashMap<>();
        // The map keeps a reference to the caller's list rather than a copy, and markRead is boxed
        // to a Boolean when stored.
        parameters.put("idList", idList);
        parameters.put("markRead",markRead);
        Logger.d(TAG,"",parameters.toString());
        ApiRequest getMsgDetailList=config.getMsgDetailListRequest();
        return new ApiResponseRequest<>(new PostApiRequest(getMsgDetailList,parameters),
                new ApiResponseRequest.ResponseDeserializer<List<MessageDetail>>() {
                    @Override
                    public ApiResponse.Payload<List<MessageDetail>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                        //解析
                        Type type1=new TypeToken<List<MessageDetail>>(){}.getType();
                        // A TypeToken subclass is needed because List<MessageDetail> cannot be
                        // expressed as a Class object after erasure. Gson reads the generic type
                        // from it and builds a list of MessageDetail, which is wrapped as the
                        // payload. A new Gson instance is created for every response.
                        return ApiResponse.Payload.of((List<MessageDetail>) new Gson().fromJson(json, type1));

                    }
                }, listener,errorListener,config);

    }
    /**
     * 构造获取消息列表请求
     *
     * @param listener      网络请求成功时的监听
     * @param errorListener 网络请求失败时的监听
     * @return 消息列表请求
     */
    public ApiResponseRequest createMsgListRequest(String createTime, int pageSize, int msgType, ApiResponseRequest
            .ResponseListener<List<MessageSummary>> listener,
                                                   Response.ErrorListener errorListener) {
        //构造请求参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("createTime", createTime);
        // The page size is posted under the key count and the message type under state, so the
        // server field names differ from the parameter names here.
        parameters.put("count", pageSize);
        parameters.put("state", msgType);
        Logger.d(TAG,"",parameters.toString());

        ApiRequest messageListRequest = config.getMsgListRequest();
        return new ApiResponseRequest<>(new PostApiRequest(messageListRequest, parameters), new ApiResponseRequest
                .ResponseDeserializer<List<MessageSummary>>() {

            @Override
            public ApiResponse.Payload<List<MessageSummary>> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                //解析
                Type type = new TypeToken<List<MessageSummary>>() {
                }.getType();
                // Uses the same erasure workaround as the detail request, here producing a list of
                // MessageSummary. A JSON array of two objects yields a two-element list.
                return ApiResponse.Payload.of((List<MessageSummary>) new Gson().fromJson
                        (json, type));
            }

        }, listener, errorListener, config);

    }


    /**
     * 构造删除消息请求
     *
     * @param idList
     * @param listener
     * @param errorListener
     * @return 删除消息请求
     */
    public ApiResponseRequest createDeleteRequest(List<String> idList,
                                                  ApiResponseRequest.ObjectApiRequest listener,
                                                  Response.ErrorListener errorListener) {

        //构造参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("idList", idList);
        Logger.d(TAG,"",parameters.toString());

        ApiRequest deleteMsgRequest = config.getSetMsgDelStateRequest();
        // Deletion and the read-state calls take an ObjectApiRequest listener instead of a typed
        // ResponseListener, and pass no deserializer.
        return new ApiResponseRequest<>(new PostApiRequest(deleteMsgRequest, parameters), listener,  errorListener,config);
    }

    /**
     * 构造设置消息已读请求
     *
     * @param idList
     * @param state
     * @param listener
     * @param errorListener
     * @return 设置消息已读请求
     */
    public ApiResponseRequest createSetReadStateRequest(List<String> idList,
                                                        int state,
                                                        ApiResponseRequest.ObjectApiRequest listener,
                                                        Response.ErrorListener errorListener) {

        //构造参数
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("idList", idList);
        // state is posted as an int alongside the ids, and the request goes to the endpoint from
        // getSetMsgReadStateRequest().
        parameters.put("state", state);
        Logger.d(TAG,"",parameters.toString());

        ApiRequest deleteMsgRequest = config.getSetMsgReadStateRequest();
        return new ApiResponseRequest<>(new PostApiRequest(deleteMsgRequest, parameters),
                listener, errorListener, config);
    }

    /**
     * 构造标记全部为已读请求
     *
     * @param createTime
     * @param listener
     * @param errorListener
     * @return 标记全部为已读请求
     */
    public ApiResponseRequest createSetAllReadRequest(String createTime,
                                                      ApiResponseRequest.ObjectApiRequest listener,
                                                      Response.ErrorListener errorListener) {
        //构造参数
        Map<String, Object> parameters = new HashMap<>();
        // Only a createTime is sent, with no id list, and the request targets the
        // set-unread-to-read endpoint.
        parameters.put("createTime", createTime);
        Logger.d(TAG,"构造标记全部为已读请求,参数:%s",parameters.toString());

        ApiRequest setUnRead2ReadRequest = config.getSetUnreadToReadRequest();
        return new ApiResponseRequest<>(new PostApiRequest(setUnRead2ReadRequest, parameters),
                listener, errorListener, config);
    }
}
