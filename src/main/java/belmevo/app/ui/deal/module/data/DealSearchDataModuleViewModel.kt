/*
 * Runs the link search and the product search for each query and publishes the outcome in data as
 * Pair2 rows. An empty query gives an empty list. A running search shows one loading row, and a
 * finished one shows one row per section. Each new query cancels the previous search job, so only
 * the latest query's results reach data.
 */
package belmevo.app.ui.deal.module.data

import android.text.TextUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.ui.deal.page.item.DealLinkItem
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.fundamental.page.LoadingState
import belmevo.app.ui.deal.common.utils.tracking.ItemEventLogger
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener
import belmevo.app.uikit.framework.module.ModuleViewModel

class DealSearchDataModuleViewModel : ModuleViewModel<List<Any>>(), SearchQueryListener, DealLinkItem.DealLinkItemHost {
    var searchString: String? = null
        private set
    private var searchJob: Job? = null
    /**
     * Every call is logged and stored before the query is examined, empty ones included, so
     * searchString always holds the last query passed in.
     */
    override fun onQueryChanged(searchString: String) {
        ItemEventLogger.logSearch(searchString)
        this.searchString = searchString
        if (TextUtils.isEmpty(searchString)) {
            searchJob?.cancel()
            data.set(mutableListOf())
            return
        }
        searchJob?.cancel()
        data.set(listOf(Pair2.of(null, LoadingState.LOADING)))
        val linkSearchUtils = LinkSearchUtils(searchString, "V1_LINKSEARCH", 3, searchString)
        val productSearchUtils = ProductSearchUtils(searchString, "V1_PROSEARCH", 3, searchString)
        val searchExceptionHandler = SearchExceptionHandler(this)
        // Both requests start before either is awaited, so neither waits for the other to begin; a
        // cancel from a newer query stops this job at an await, before data.set can run.
        searchJob = MainScope().launch(searchExceptionHandler) {
            val linkDeferred = async { linkSearchUtils.postApiRequest() }
            val productDeferred = async { productSearchUtils.postApiRequest() }
            // Results keyed by section type: 2 = links, 3 = products
            val map = sortedMapOf<Int, Any?>()
            map[2] = linkDeferred.await()
            map[3] = productDeferred.await()
            // The sorted map orders rows by key, so the section with key 2 always comes before key
            // 3, whichever request finishes first.
            data.set(map.map { Pair2.of(it.key, it.value) })
        }
    }

    override fun getPageType(): String =
        "SearchResult_Index"
    override fun getViewModel(): DealSearchDataModuleViewModel =
        this
}
