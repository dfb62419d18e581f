/*
 * Handles uncaught coroutine failures in a search by replacing the model's whole data list with
 * one error entry. The list is then rebuilt from that single entry.
 */
package belmevo.app.ui.deal.module.data

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import belmevo.app.backend.common.ErrorCodeException
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.fundamental.page.LoadingState
import app.resource.keys.GErrorOther

class SearchExceptionHandler(private val model: DealSearchDataModuleViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        // ErrorCodeException keeps its own message, and every other throwable maps to the generic
        // network error text.
        val errorText = when (e) {
            is ErrorCodeException -> e.message
            else -> GErrorOther.networkOther.getGlobalValue()
        }
        // The null first element sends this entry to the else branch of
        // SearchResultItemFactory.getItems, which reads it as a LoadingState.
        model.data.set(listOf(Pair2.of(null, LoadingState.error(Exception(errorText)))))
    }
}
