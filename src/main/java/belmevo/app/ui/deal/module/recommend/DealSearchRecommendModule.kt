/*
 * Lays out the recommendation section: a fixed "More To Love" title, one product row per loaded
 * item, and a trailing progress row while the load state is LOADING. It reads both the items and
 * the load state from the view model's state object. Each product row carries its item together
 * with that same state object, for RecommendProductBinder.
 */
package belmevo.app.ui.deal.module.recommend

import app.core.common.list.LoadState
import app.ui.item.BindingItemAdapter
import app.ui.item.NoOpItemAdapter
import app.binding.BaseBinder
import app.binding.recycler.ItemModel
import app.databinding.BR
import app.tracker.deal.search.LayoutIds
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.deal.module.recommend.binder.RecommendProductBinder
import belmevo.app.uikit.framework.module.ModuleProvider

class DealSearchRecommendModule : ModuleProvider<DealSearchRecommendModuleViewModel> {
    override fun getViewBinders(): Map<Int, BaseBinder<*, *>> {
        return mapOf<Int, BaseBinder<*, *>>(
            LayoutIds.item_deal_search_recommend_title to BindingItemAdapter(),
            LayoutIds.item_deal_search_recommend_progress to NoOpItemAdapter(),
            LayoutIds.item_deal_recommend_product to RecommendProductBinder(),
        )
    }

    override fun getItems(moduleViewModel: DealSearchRecommendModuleViewModel): List<ItemModel?> {
        val uiState = moduleViewModel.state
        val titleItem = ItemModel(
            LayoutIds.item_deal_search_recommend_title,
            arrayOf(Pair2.of(BR.title, "More To Love")),
        )
        // Load states are compared by code. Any other state, or no state yet, gives no progress
        // row.
        val progressItem = if (uiState.loadState.get()?.code == LoadState.LOADING.code) {
            ItemModel(
                LayoutIds.item_deal_search_recommend_progress,
                null,
            )
        } else {
            null
        }
        // With no items yet (none loaded, or the first page failed) there are no product rows, but
        // the title still shows.
        val productItems = uiState.items.get()?.map {
            ItemModel(
                LayoutIds.item_deal_recommend_product,
                Pair2.of(
                    it,
                    moduleViewModel.state,
                ),
            )
        } ?: listOf()
        // filterNotNull drops the absent progress row. For example, 3 items while loading give 5
        // rows: the title, 3 products and the progress row.
        return (listOf(titleItem) + productItems + progressItem).filterNotNull()
    }
}
