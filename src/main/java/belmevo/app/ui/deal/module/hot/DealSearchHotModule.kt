/*
 * Builds the hot-search block. With keyword entries in the view model it returns a title cell, one
 * group cell bound by HotSearchGroupBinder and a bottom margin of margin_8 pixels. With null or
 * empty data it returns no items. The title and margin cells share a binder that treats every pair
 * of items as identical.
 */
package belmevo.app.ui.deal.module.hot

import belmevo.app.R
import app.deal.search.config.SearchCellFactory
import app.resource.keys.DealWord
import app.binding.BaseBinder
import app.binding.recycler.ItemModel
import app.binding.recycler.diff.DiffComparator
import app.ui.item.BindingItemAdapter
import app.ui.item.ItemArgsFactory
import belmevo.app.ui.deal.module.hot.binder.HotSearchGroupBinder
import belmevo.app.uikit.framework.module.ModuleProvider
import belmevo.app.uikit.utils.ResourceUtils

class DealSearchHotModule : ModuleProvider<DealSearchHotModuleViewModel> {
    override fun getViewBinders(): Map<Int, BaseBinder<*, *>> {
        return mapOf(
                R.layout.item_deal_search_hot_title to HotPlaceholderBinder(),
                R.layout.item_deal_search_input_hot_search_group to HotSearchGroupBinder(),
                R.layout.item_common_extra_margin to HotPlaceholderBinder()
        )
    }

    override fun getItems(viewModel: DealSearchHotModuleViewModel): List<ItemModel> {
        // Null data becomes an empty list, and takeIf turns an empty list into null, so the elvis
        // at the end returns no items.
        return (viewModel.data.get() ?: listOf()).takeIf {
            !it.isEmpty()
        }?.run {
            val hotTitleCell = SearchCellFactory.hotTitleCell(
                    DealWord.recommendTags.getGlobalValue()
            )
            val bottomMarginCell = ItemModel(
                    R.layout.item_common_extra_margin,
                    ItemArgsFactory.buildSingleArgs(
                            ResourceUtils.getDimenPixelSize(R.dimen.margin_8)
                    )
            )
            listOf(
                    hotTitleCell,
                    ItemModel(R.layout.item_deal_search_input_hot_search_group, viewModel),
                    bottomMarginCell
            )
        } ?: listOf()
    }

    /**
     * Both checks return true for every pair, so a diff reports no change for title or margin
     * cells, even when their text differs.
     */
    private class HotPlaceholderBinder : BindingItemAdapter(), DiffComparator<Any> {
        override fun areItemsTheSame(a1: Any, a2: Any): Boolean {
            return true
        }

        override fun areContentsTheSame(a1: Any, a2: Any): Boolean {
            return true
        }
    }
}
