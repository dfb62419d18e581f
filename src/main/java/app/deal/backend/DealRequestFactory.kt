/*
 * Builds the Volley-based API requests for the deal feature: the paged deal list, search
 * suggestions and the user statistics upload. Each builder reads its endpoint from
 * DealConfiguration and the country and language from PreferencesTools. It then assembles a
 * parameter map, wraps it in a PostApiRequest or GetApiRequest, and hands that to
 * ApiResponseRequest with the caller's listeners and either a response type or a deserializer. The
 * class holds no state beyond those two collaborators, so the builders can be called in any order.
 */
package app.deal.backend

import app.tracking.util.log.Logger
import common.app.fundamental.preferences.PreferencesTools
import app.deal.DealConfiguration
import app.deal.backend.response.ProductTypeInfo
import app.deal.backend.response.item.DealPage
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import belmevo.app.backend.common.net.api.ApiResponse
import belmevo.app.backend.common.net.api.ApiResponseRequest
import belmevo.app.backend.common.net.api.GetApiRequest
import belmevo.app.backend.common.net.api.PostApiRequest
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.HashMap

/**
 * 用于生成dealApi的请求
 */
class DealRequestFactory(
    private val dealConfiguration: DealConfiguration,
    private val preferencesTools: PreferencesTools,
) {

    /**
     * 构造获取Deal数据的请求
     */
    fun buildDealListRequest(
        pageNum: Int,
        pageSize: Int,
        imgType: Int,
        cacheType: Int,
        positions: IntArray,
        routing: String,
        listener: ApiResponseRequest.ResponseListener<List<DealPage>>,
        errorListener: Response.ErrorListener?,
        keyword: String?,
    ): ApiResponseRequest<*> {
        Logger.d(TAG, "构造获得展示数据请求")
        val api = dealConfiguration.dealApi
        // 编码失败时沿用原始关键词
        var encodeKeyWord: String? = keyword
        // A null keyword stays null, so neither branch below adds a query field.
        if (keyword != null) {
            runCatching {
                encodeKeyWord = URLEncoder.encode(keyword, "UTF-8")
            }
        }
        // Numeric parameters become strings here, so both branches send the same text for them.
        val info: Map<String, Any?> = mapOf(
            "pageNum" to pageNum.toString(),
            "pageSize" to pageSize.toString(),
            "country" to preferencesTools.country,
            "lang" to preferencesTools.language,
            "Platform" to "1001",
            "imgType" to imgType.toString(),
            "cacheType" to cacheType.toString(),
            "routing" to routing,
        )
        // cacheType 为 2 时使用 GET 请求，参数放在查询串中
        val apiRequest = if (cacheType != 2) {
            // A fresh mutable copy, so adding positions or the keyword never changes the shared
            // info map. An empty positions array adds no key; a non-empty one is stored as the
            // IntArray itself.
            val data = HashMap<String, Any?>(info)
            if (positions.isEmpty()) {
                null
            } else {
                positions
            }?.let { data["positions"] = it }
            encodeKeyWord?.let {
                // The keyword is nested as a map under Q; for example, keyword shoes gives Q =
                // {C_T: shoes}.
                data["Q"] = mapOf("C_T" to encodeKeyWord)
            }
            PostApiRequest(api, data)
        } else {
            val data = HashMap<String, Any?>(info)
            if (positions.isEmpty()) {
                null
            } else {
                positions
            }?.let { data["positions"] = it.contentToString() }
            // The nested Q map of the POST body is flattened here into the dotted key q.C_T.
            encodeKeyWord?.let { data["q.C_T"] = encodeKeyWord }
            // Every value is stringified with toString(), so a null value such as a missing
            // country is sent as the text null.
            GetApiRequest(api, data.mapValues { it.value.toString() })
        }
        // DealItemListType supplies the reflective List<DealPage> type that the response is parsed
        // into, whereas the search request passes a custom deserializer.
        return ApiResponseRequest(
            apiRequest,
            DealItemListType().type,
            listener,
            errorListener,
            dealConfiguration,
        )
    }

    /**
     * 构造获取搜索提示词的请求
     */
    fun buildSearchHintRequest(
        searchText: String,
        listener: ApiResponseRequest.ResponseListener<List<ProductTypeInfo>>,
        errorListener: Response.ErrorListener?,
    ): ApiResponseRequest<*> {
        Logger.d(TAG, "构造获取搜索提示词请求")
        val api = dealConfiguration.searchPromptApi
        // Always asks for the first page of ten suggestions in the stored language.
        val info: Map<String, String> = mapOf(
            "langCode" to preferencesTools.language,
            "pageCount" to "10",
            "pageNum" to "1",
            "SearchText" to searchText,
        )
        return ApiResponseRequest(
            GetApiRequest(api, info),
            SearchHintDeserializer,
            listener,
            errorListener,
            dealConfiguration,
        ).apply {
            setCachePolicy(12)
        }
    }

    /**
     * 构造上送用户数据的请求
     */
    fun buildUserStatsRequest(
        listener: ApiResponseRequest.ResponseListener<String>,
    ): ApiResponseRequest<*> {
        Logger.d(TAG, "构造用户信息统计请求")
        val api = dealConfiguration.userStatisticsApi
        val info: Map<String, Any> = mapOf(
            "ia" to arrayOf<String>(),
            "p" to "1001",
            "l" to preferencesTools.language,
            "c" to preferencesTools.country,
            "os" to "android",
        )
        return ApiResponseRequest(
            PostApiRequest(api, info),
            listener,
            null,
            dealConfiguration,
        )
    }

    /**
     * 展示区的数据类型
     */
    class DealItemListType : TypeToken<List<DealPage>>()

    /**
     * 获取搜索提示词的请求对于服务端返回数据的解析
     */
    private object SearchHintDeserializer : ApiResponseRequest.ResponseDeserializer<List<ProductTypeInfo>> {
        /**
         * The subclass keeps the generic List<ProductTypeInfo> type available at runtime, so Gson
         * can build the typed list.
         */
        class SearchHintListType : TypeToken<List<ProductTypeInfo>>()

        override fun deserialize(
            element: JsonElement,
            type: Type,
            json: JsonDeserializationContext,
        ): ApiResponse.Payload<List<ProductTypeInfo>> {
            /**
             * Parses with a new Gson instance instead of the supplied context, then wraps the list
             * in a payload; the type and json arguments go unused.
             */
            val value = Gson().fromJson<List<ProductTypeInfo>>(element, SearchHintListType().type)
            return ApiResponse.Payload.of(value)
        }
    }

    companion object {
        private val TAG: String = DealRequestFactory::class.java.name
    }
}
