/*
 * A ListLoader of ProductItem that loads recommendations through a DealsAPIUtils subclass. It is
 * also the host that product rows query for page type, merchant id and view model. The recommend
 * view model creates it, passes itself in, observes its items and load state, and calls loadMore.
 */
package belmevo.app.ui.deal.module.recommend

import app.deal.backend.response.item.ProductItem
import app.core.common.list.ListLoader
import app.ui.deal.page.item.DealProductItem
import belmevo.app.ui.deal.common.utils.DealsAPIUtils
import belmevo.app.uikit.framework.module.ModuleViewModel

/**
 * Products are reported under the "SEARCH_RECOMMEND" source, with page type "SearchResult_Index"
 * and no merchant id.
 */
class DealSearchRecommendTracker(private val viewModel: ModuleViewModel<*>) :
    ListLoader<ProductItem>(
        object : DealsAPIUtils<ProductItem>("SEARCH_RECOMMEND") {},
    ),
    DealProductItem.DealProductItemHost {
    override fun getPageType(): String =
        "SearchResult_Index"
    override fun getMerchantId(): String? =
        null

    // Returns the module view model given at construction, so product rows can reach it.
    override fun getViewModel(): ModuleViewModel<*> {
        return viewModel
    }
}
