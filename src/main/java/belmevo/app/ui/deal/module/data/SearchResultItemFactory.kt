/*
 * Builds recycler item models from the search view model's data list and maps each layout id to
 * its binder. getItems walks the entries in order. Tag 2 becomes a coupons header plus one link
 * row per element. Tag 3 becomes a products header plus one product row per element. Any other tag
 * is read as a loading state that adds a progress row or a failed cell with a retry listener.
 */
package belmevo.app.ui.deal.module.data

import androidx.databinding.ViewDataBinding
import app.tracker.deal.search.LayoutIds
import app.deal.search.config.SearchCellFactory
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.fundamental.page.LoadingState
import app.resource.keys.DealWord
import app.resource.keys.GErrorOther
import app.resource.keys.ResGWord
import belmevo.app.ui.deal.module.data.binder.DealSearchDataHeaderBinder
import belmevo.app.ui.deal.module.data.binder.DealSearchDataItemBinder
import belmevo.app.ui.deal.module.data.binder.DealSearchDataSpanSize
import belmevo.app.uikit.framework.module.ModuleProvider
import app.binding.BaseBinder
import app.binding.recycler.ItemModel
import app.ui.item.BindingItemAdapter
import app.ui.item.NoOpItemAdapter

class SearchResultItemFactory : ModuleProvider<DealSearchDataModuleViewModel> {
    /**
     * Every layout id that getItems emits has a binder here, and the progress row uses a no-op
     * adapter.
     */
    override fun getViewBinders(): Map<Int, BaseBinder<*, *>> =
        mapOf<Int, BaseBinder<*, *>>(
            LayoutIds.item_deal_search_result_title to DealSearchDataHeaderBinder(),
            LayoutIds.item_deal_search_result_product to DealSearchDataItemBinder(),
            LayoutIds.item_common_link to DealSearchDataSpanSize(),
            LayoutIds.progress_item to NoOpItemAdapter(),
            LayoutIds.item_deal_search_result_failed to BindingItemAdapter()
        )

    override fun getItems(viewModel: DealSearchDataModuleViewModel): List<ItemModel> {
        val outList = mutableListOf<ItemModel>()
        // A null or empty data list yields an empty item list.
        val dataList = viewModel.data.get() ?: return outList
        if (dataList.isEmpty()) return outList
        dataList.forEach {
            // Non-Pair2 entries are skipped; the generic cast is unchecked, so a null first
            // element still passes and falls to the else branch.
            val dataPair = it as? Pair2<Int, Any> ?: return@forEach
            when (dataPair.first) {
                2 -> {
                    val list = dataPair.second as? List<*> ?: emptyList<Any>()

                    // The header carries the model plus the section size, title and tag; three
                    // coupons give size 3 and type 2.
                    val hashMap = mapOf("size" to list.size, "title" to DealWord.topMenuCoupons.getGlobalValue(), "type" to 2)
                    outList.add(ItemModel(LayoutIds.item_deal_search_result_title, Pair2.of(viewModel, hashMap)))
                    // Link rows pair the element first and the model second, the reverse of the
                    // product rows below.
                    val items = list.map { d ->
                        ItemModel(LayoutIds.item_common_link, Pair2.of(d, viewModel))
                    }
                    outList.addAll(items)
                }
                3 -> {
                    val list = dataPair.second as? List<*> ?: emptyList<Any>()
                    val hashMap = mapOf("size" to list.size, "title" to DealWord.topMenuProducts.getGlobalValue(), "type" to 3)
                    outList.add(ItemModel(LayoutIds.item_deal_search_result_title, Pair2.of(viewModel, hashMap)))
                    val items = list.map { d ->
                        ItemModel(LayoutIds.item_deal_search_result_product, Pair2.of(viewModel, d))
                    }
                    outList.addAll(items)
                }
                else -> {
                    // Only status 0, which adds a progress row, and status 2, which adds a failed
                    // cell, produce rows; any other status adds nothing.
                    if (dataPair.second is LoadingState) {
                        val state = dataPair.second as LoadingState
                        when {
                            state.status() == 0 -> outList.add(ItemModel(LayoutIds.progress_item))
                            // The failed cell always shows the generic network text, not the
                            // message stored in the state.
                            state.status() == 2 -> outList.add(
                                SearchCellFactory.failedResultCell(
                                    GErrorOther.networkOther.getGlobalValue(),
                                    ResGWord.otherRefresh.getGlobalValue(), SearchRetryListener(viewModel)
                                )
                            )
                        }
                    }
                }
            }
        }
        return outList
    }
}
