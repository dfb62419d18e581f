/*
 * Binds one recommended product, paired with the host that owns it, into a grid cell. It fills the
 * image, discount, name, current price and struck price, and wires a click that both sends a
 * navigation event and logs a select-content event. Each bind also reports a view through
 * ViewItemTracker. The click and the view build the same label and the same parameter string, so
 * the two events describe the product identically. For diffing, identity comes from productId
 * alone, and the span width comes from an integer resource.
 */
package belmevo.app.ui.deal.module.recommend.binder

import android.view.View
import app.deal.backend.response.item.ProductItem
import app.jallerel.binding.DealResIds
import app.deal.format.DealPriceFormatter
import app.ui.deal.page.item.DealProductItem
import belmevo.app.ui.deal.module.databinding.DealProductItemBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.diff.DiffComparator
import belmevo.app.fundamental.Tools.UrlBuilder
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.deal.common.utils.tracking.ItemEventLogger
import belmevo.app.ui.deal.common.utils.tracking.ViewItemTracker
import belmevo.app.uikit.utils.ResourceUtils
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager

/**
 * 为商品推荐模块提供商品项绑定器，并注册 diff 比较逻辑。
 * */
class RecommendProductBinder : BaseBinder<Pair2<ProductItem, DealProductItem.DealProductItemHost>, DealProductItemBinding>(), YQGridLayoutManager.SpanSizeProvider, DiffComparator<Pair2<ProductItem, DealProductItem.DealProductItemHost>> {
    /**
     * 推荐商品在网格中的尺寸取自 deal_product_size 资源。
     */
    override fun getSpanSize(): Int {
        return ResourceUtils.getInteger2(DealResIds.deal_product_size)
    }

    /**
     * 以 productId 判断两项是否为同一商品。
     */
    override fun areItemsTheSame(
        vm1: Pair2<ProductItem, DealProductItem.DealProductItemHost>,
        vm2: Pair2<ProductItem, DealProductItem.DealProductItemHost>
    ): Boolean {
        // Only the product half of each pair is compared, so two pairs with equal productId but
        // different hosts count as the same item.
        return vm1.first.productId == vm2.first.productId
    }

    /**
     * 内容始终视为相同。
     */
    override fun areContentsTheSame(
        vm1: Pair2<ProductItem, DealProductItem.DealProductItemHost>,
        vm2: Pair2<ProductItem, DealProductItem.DealProductItemHost>
    ): Boolean {
        return true
    }

    /**
     * 绑定商品展示数据与点击跳转，并交给 ViewItemTracker 记录。
     */
    override fun onBind(
        binder: FieldBinder,
        t2: Pair2<ProductItem, DealProductItem.DealProductItemHost>,
        vb: DealProductItemBinding
    ) {
        val product = t2.getFirst()
        val productHost = t2.getSecond()
        // The navigation event and page type are read once per bind, and the click listener
        // captures them from that bind.
        val navigationEvent = productHost.viewModel.navigationEvent
        val searchResultPage = productHost.pageType
        vb.setProductImageUrl(product.productImageUrl)
        vb.setPercentOff(DealPriceFormatter.formatPercentOff(product))
        vb.setProductName(product.productName)
        vb.setCurrentPrice(DealPriceFormatter.formatCurrentPrice(product))
        vb.setStrikethroughPrice(DealPriceFormatter.buildStrikethroughPrice(product))
        vb.setClickListener(object : View.OnClickListener {
            /**
             * 点击后发送跳转事件，并记录这次点击。
             */
            override fun onClick(view: View) {
                val productId = product.productId
                // The redirect URL is built from the product id and its listTime; the navigation
                // type and the URL type are fixed literals.
                navigationEvent.sendNavigationWithObject(
                    2,
                    UrlBuilder.buildRedirectUrl(
                        productId,
                        3,
                        product.listTime,
                        null
                    )
                )
                // The label joins listTime and page type with a pipe, so "L1" and "S" give "L1|S".
                // For productId 42 and merchantId 7, the params become "t=3&id=42&mid=7".
                ItemEventLogger.logSelectContent(
                    product.listTime + "|" + searchResultPage,
                    productHost.merchantId,
                    String.format(
                        "t=3&id=%s&mid=%s",
                        productId,
                        product.merchantId
                    )
                )
            }
        })
        // The first key passed is the host's hash code, not the product's. Which products share a
        // key therefore depends on the host instance.
        ViewItemTracker.trackOnce(
            productHost.hashCode(),
            product.listTime + "|" + searchResultPage,
            productHost.merchantId,
            String.format(
                "t=3&id=%s&mid=%s",
                product.productId,
                product.merchantId
            )
        )
    }
}
