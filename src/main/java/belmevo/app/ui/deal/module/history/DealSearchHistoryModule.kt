/*
 * Builds the search-history list. When the view model holds entries, it shows a title cell with a
 * clear action, then one cell per stored query; otherwise it builds no items. Both layouts share
 * one binder that compares rows by their title field. Taps leave as navigation events: 20002 from
 * the title's clear action, and 20001 with the query text from an entry.
 */
package belmevo.app.ui.deal.module.history

import android.view.View
import belmevo.app.R
import app.deal.search.config.SearchCellFactory
import app.resource.keys.ResGTrack
import app.binding.BaseBinder
import app.databinding.BR
import app.binding.recycler.ItemModel
import app.binding.recycler.diff.DiffComparator
import app.ui.item.BindingItemAdapter
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.uikit.framework.module.ModuleProvider

class DealSearchHistoryModule : ModuleProvider<DealSearchHistoryModuleViewModel> {

    override fun getViewBinders(): Map<Int, BaseBinder<*, *>> {
        return mapOf(
                R.layout.item_deal_search_history_title to HistoryPlaceholderBinder(),
                R.layout.item_deal_search_input_history to HistoryPlaceholderBinder()
        )
    }

    override fun getItems(viewmodel: DealSearchHistoryModuleViewModel): List<ItemModel> {
        val list = viewmodel.data.get()
        return mutableListOf<ItemModel>().also { result ->
            if (list == null || list.size == 0) {
                return@also
            }
            val buildHistoryTitleArgs = SearchCellFactory.historyTitleCell(
                    ResGTrack.carrierSearchHistoryTitle.getGlobalValue(),
                    ClearHistoryClickListener(viewmodel)
            )
            result.add(buildHistoryTitleArgs)
            // Each entry's second is the query text shown in the cell; the whole pair goes to the
            // entry's click listener.
            val models = list.map {
                val buildHistoryInputArgs = SearchCellFactory.inputHistoryCell(
                        it.second,
                        DeleteItemClickListener(it, viewmodel)
                )
                buildHistoryInputArgs
            }
            result.addAll(models)
        }
    }

    private class ClearHistoryClickListener(private val model: DealSearchHistoryModuleViewModel) : View.OnClickListener {

        override fun onClick(v: View?) {
            // DealSearchHistoryNavigator answers 20002 with a confirm dialog, whose result later
            // reaches handleActivityResult in the view model.
            model.navigationEvent.sendNavigation(20002)
        }

    }

    /**
     * Title and entry rows share this binder. Rows are compared by their title text, so a diff
     * rebinds rows whose text changed.
     */
    private class HistoryPlaceholderBinder : BindingItemAdapter(), DiffComparator<Any> {
        override fun areItemsTheSame(a1: Any, a2: Any): Boolean {
            return titleOf(a1) == titleOf(a2)
        }

        override fun areContentsTheSame(a1: Any, a2: Any): Boolean {
            return titleOf(a1) == titleOf(a2)
        }

        /**
         * Finds the Pair2 whose first is BR.title in an item's argument array and returns its
         * second. Non-array data, or an array without that pair, gives null, so two such items
         * compare as equal.
         */
        private fun titleOf(data: Any): Any? {
            return (data as? Array<*>)?.filterIsInstance<Pair2<*, *>>()?.find { it.first == BR.title }?.second
        }
    }

    private class DeleteItemClickListener(
            private val item: Pair2<DealSearchHistoryModuleViewModel, String>,
            private val model: DealSearchHistoryModuleViewModel
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Sends the entry's text under 20001, which DealSearchHistoryNavigator turns into
            // opening a result page.
            model.navigationEvent.sendNavigationWithObject(20001, item.second)
        }
    }
}
