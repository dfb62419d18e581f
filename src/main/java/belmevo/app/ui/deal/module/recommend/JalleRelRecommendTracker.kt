package belmevo.app.ui.deal.module.recommend

import app.deal.backend.response.item.ProductItem
import lib.app.base.paging.DealTrackerBase
import app.ui.deal.page.item.DealProductItem
import belmevo.app.ui.deal.common.utils.DealsAPIUtils
import belmevo.app.uikit.framework.module.ModuleViewModel

/**
 * Products are reported under the "SEARCH_RECOMMEND" source, with page type "SearchResult_Index"
 * and no merchant id.
 */
class JalleRelRecommendTracker(private val viewModel: ModuleViewModel<*>) :
    DealTrackerBase<ProductItem>(
        object : DealsAPIUtils<ProductItem>("SEARCH_RECOMMEND") {},
    ),
    DealProductItem.DealProductItemHost {
    override val pageType: String
        get() = "SearchResult_Index"
    override val merchantId: Nothing?
        get() = null

    override fun getModuleViewModel(): ModuleViewModel<*> {
        return viewModel
    }
}
