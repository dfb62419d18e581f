/*
 * Binds one product card in the deal product grid from a Pair2 of the product and its host list
 * item. onBind fills DealLinkItemBinding with image, merchant, name and price texts from
 * DealPriceFormatter. It also wires a click that posts a redirect navigation and logs the
 * selection, and it records an impression. The list's diff callback matches cards by product id.
 */
package app.ui.deal.page.item;

import android.text.TextUtils;

import app.deal.backend.response.item.ProductItem;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.diff.DiffComparator;
import app.jallerel.binding.DealResIds;
import app.deal.databinding.DealLinkItemBinding;
import app.deal.format.DealPriceFormatter;

import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.deal.common.utils.tracking.ItemEventLogger;
import belmevo.app.ui.deal.common.utils.tracking.SearchResultSources;
import belmevo.app.ui.deal.common.utils.tracking.ViewItemTracker;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.navigation.NavigationEvent;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealProductItem extends BaseBinder<Pair2<ProductItem, DealProductItem.DealProductItemHost>, DealLinkItemBinding>
        implements YQGridLayoutManager.SpanSizeProvider, DiffComparator<Pair2<ProductItem, DealProductItem.DealProductItemHost>> {

    @Override
    public boolean areItemsTheSame(Pair2<ProductItem, DealProductItemHost> oldItem, Pair2<ProductItem, DealProductItemHost> newItem) {
        // A null product never matches, but two null ids do, since TextUtils.equals treats two
        // nulls as equal.
        return oldItem.first != null && newItem.first != null && TextUtils.equals(oldItem.first.getProductId(), newItem.first.getProductId());
    }

    @Override
    public boolean areContentsTheSame(Pair2<ProductItem, DealProductItemHost> oldItem, Pair2<ProductItem, DealProductItemHost> newItem) {
        // Always true, so a card matched by product id is never reported as changed.
        return true;
    }

    @Override
    protected void onBind(FieldBinder binder, Pair2<ProductItem, DealProductItemHost> pair, DealLinkItemBinding binding) {
        ProductItem item = pair.first;
        DealProductItemHost host = pair.second;
        NavigationEvent navigationEvent = host.getViewModel().navigationEvent;
        String pageType = host.getPageType();
        // Both flags compare the page type exactly, and a null page type leaves both false.
        // "Homepage&feature" sets the highlight and "Homepage&new" sets the visible flag.
        binding.setHighlighted(TextUtils.equals(pageType, "Homepage&feature"));
        binding.setVisible(TextUtils.equals(pageType, "Homepage&new"));
        binding.setLink(item.getProductImageUrl());
        binding.setLabel(DealPriceFormatter.formatPercentOff(item));
        binding.setCode(item.getMerchantName());
        binding.setSubtitle(item.getProductName());
        binding.setEnabled(DealPriceFormatter.hasLongPrice(item));
        binding.setTitle(DealPriceFormatter.formatCurrentPrice(item));
        binding.setStyledTitle(DealPriceFormatter.buildStrikethroughPrice(item));
        binding.setClickListener(view -> {
            String productId = item.getProductId();
            // A null or empty product id makes the click do nothing, with no navigation and no
            // log. The impression below is still recorded with that id.
            if (TextUtils.isEmpty(productId)) {
                return;
            }
            // Type 3 marks a product redirect, and no country is passed; deal links use type 2 and
            // the deal's country.
            navigationEvent.sendNavigationWithObject(2, UrlBuilder.buildRedirectUrl(productId, 3, item.getListTime(), null));
            // The second argument is the host's merchant id, where DealLinkItem passes null.
            ItemEventLogger.logSelectContent(
                    String.format("%s|%s", item.getListTime(), pageType),
                    host.getMerchantId(),
                    String.format("t=3&id=%s&mid=%s", productId, item.getMerchantId()));
        });
        // Applies the pending binding values now rather than on the next frame, so a recycled card
        // does not briefly show the previous product.
        binding.executePendingBindings();
        ViewItemTracker.trackOnce(
                host.hashCode(),
                String.format("%s|%s", item.getListTime(), pageType),
                host.getMerchantId(),
                String.format("t=3&id=%s&mid=%s", item.getProductId(), item.getMerchantId()));
    }

    @Override
    public int getSpanSize() {
        return ResourceUtils.getInteger2(DealResIds.deal_product_size);
    }

    public interface DealProductItemHost {
        MVVMViewModel getViewModel();

        @SearchResultSources
        String getPageType();

        String getMerchantId();
    }
}
