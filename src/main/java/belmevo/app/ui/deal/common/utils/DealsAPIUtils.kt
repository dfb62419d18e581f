/*
 * Loads paged deal lists and turns each raw entry into the subclass's item type. postRequest
 * starts a main-thread coroutine that runs postApiRequest on the IO dispatcher and passes the
 * result to the callback. postApiRequest sends one list request and parses each entry with
 * parseModel, which yields null on failure. It then calls fetchNullItems, which asks again only
 * for the null indices and writes the parsed replacements into the same list. Each listener-based
 * request is turned into a suspend call with suspendCoroutine.
 */
package belmevo.app.ui.deal.common.utils

import app.deal.backend.response.item.DealPage
import app.deal.di.DealDependencies
import app.core.common.list.PagedRequester
import app.core.common.list.RequestHandle
import app.core.common.list.ResultCallback
import app.tracking.util.log.Logger
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import belmevo.app.backend.common.ErrorCodeException
import belmevo.app.backend.common.net.api.ApiResponse
import belmevo.app.backend.common.net.api.ApiResponseRequest

/**
 * The class must be subclassed with a concrete type argument, because dataType reads that argument
 * from the generic superclass, and the cast fails otherwise.
 */
open class DealsAPIUtils<T>(
    private val routing: String,
    private val pageSize: Int = 20,
    private val params: String? = null
) : PagedRequester<T> {
    private val dealComponent = DealDependencies.getInstance()

    //取子类声明的泛型实参 T 的实际类型
    private val dataType =
        (this::class.java.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    /**
     * Returns at once, and the handle cancels the job. Because the job runs on MainScope, the
     * callbacks run on the main thread.
     */
    override fun postRequest(
        pageNum: Int,
        resultCallBack: ResultCallback<T>?
    ): RequestHandle {
        // Any failure in the job goes to onError, and a Throwable that is not an Exception is
        // wrapped first.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                resultCallBack?.onError(exception as? Exception ?: Exception(exception))
            }
        }
        val job = MainScope().launch(handler) {
            val data = withContext(Dispatchers.IO) { postApiRequest(pageNum) }
            // hasMore is true when the page is full: with pageSize 20, a page of 20 items gives
            // true and 19 gives false. Entries that are still null count toward the size.
            resultCallBack?.onSuccess(data, data.size >= pageSize)
        }
        return object : RequestHandle {
            override fun cancel() {
                job.cancel()
            }
        }
    }

    /**
     * Serializes message back to JSON, adds listTime as lt, and reads the result into T through
     * dataType. Any exception is logged and gives null, which marks that slot to be fetched again.
     */
    private fun parseModel(dealPage: DealPage): T? {
        return try {
            val json = Gson().toJson(dealPage.message)
            val message = JsonParser().parse(json)
            //将 listTime 以 lt 属性手动添加进message
            message.asJsonObject.addProperty("lt", dealPage.listTime)
            Gson().fromJson<T>(message, dataType)
        } catch (e: Exception) {
            Logger.d(DealsAPIUtils::class.java.name, "模型解析异常：%s", e)
            null
        }
    }

    /**
     * 重新请求列表中为 null 的位置的数据，并填回原列表
     */
    private suspend fun fetchNullItems(page: Int, list: MutableList<T?>) =
        suspendCoroutine<List<T?>> { continuation ->
            val nullList = list.mapIndexedNotNull { index, d ->
                //列表中为 null 的位置
                if (d == null) index else null
            }.toIntArray()
            if (nullList.isEmpty()) {
                continuation.resume(list)
            } else {
                val errorListener = Response.ErrorListener {
                    // Transport errors are reported with the fixed code -10000.
                    continuation.resumeWithException(ErrorCodeException(-10000, null))
                }
                val responseListener = ApiResponseRequest.ResponseListener<List<DealPage>> { response ->
                    if (response.code == 0) {
                        // The entry's page field picks the slot to overwrite. A slot stays null if
                        // parsing fails again, because only one retry is made.
                        response.data.forEach { item ->
                            list[item.page] = parseModel(item)
                        }
                        continuation.resume(list)
                    } else {
                        continuation.resumeWithException(
                            ErrorCodeException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
                // Sends the indices that are still null for the same page and page size.
                val request =
                    dealComponent.dealService.buildDealListRequest(
                        page,
                        pageSize,
                        3,
                        3,
                        nullList,
                        routing,
                        responseListener,
                        errorListener,
                        params
                    )
                dealComponent.dealManager.send(request)
            }
        }

    /**
     * 请求一页数据，并补全其中为 null 的项
     */
    suspend fun postApiRequest(
        pageNum: Int = 1
    ) = suspendCoroutine<List<T?>> { continuation ->
        val errorListener = Response.ErrorListener {
            continuation.resumeWithException(it)
        }
        val responseListener =
            ApiResponseRequest.ResponseListener<List<DealPage>> { response ->
                if (response.code == 0) {
                    // Keeps positions, so a failed parse leaves null at that index.
                    val list = response.data.map { parseModel(it) }.toMutableList()
                    //补全为 null 的项
                    GlobalScope.launch {
                        // fetchNullItems suspends, so it runs in a new coroutine. runCatching
                        // turns its failure into a failed resume of postApiRequest.
                        continuation.resumeWith(runCatching { fetchNullItems(pageNum, list) })
                    }
                } else {
                    continuation.resumeWithException(ErrorCodeException(response.code, response.message))
                }
            }
        val request =
            dealComponent.dealService.buildDealListRequest(
                pageNum,
                pageSize,
                3,
                2,
                intArrayOf(),
                routing,
                responseListener,
                errorListener,
                params
            )
        // postApiRequest stays suspended until one of the listeners resumes it.
        dealComponent.dealManager.send(request)
    }
}
