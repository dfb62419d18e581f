/*
 * Binds one deal row of the deal link grid from a Pair2 of the deal and its host list item. onBind
 * fills DealItemBinding and wires share and card clicks that post navigation codes to the host's
 * view model. It also records an impression on each bind. The grid calls getSpanSize to learn how
 * many columns a row takes, and the list's diff callback matches rows by deal id.
 */
package app.ui.deal.page.item;

import android.text.TextUtils;
import android.view.View;

import java.util.Collections;

import app.deal.backend.response.item.DealItem;
import app.binding.BaseBinder;
import app.binding.FieldBinder;
import app.binding.recycler.diff.DiffComparator;
import app.jallerel.binding.DealResIds;
import core.app.feature.deal.DealIds;
import app.deal.databinding.DealItemBinding;
import app.deal.format.DealTextFormatter;
import app.resource.keys.ResGNavigation;
import app.resource.keys.ResV7APPDealsCLinkItem;

import belmevo.app.fundamental.Tools.UrlBuilder;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.ui.deal.common.utils.tracking.ItemEventLogger;
import belmevo.app.ui.deal.common.utils.tracking.SearchResultSources;
import belmevo.app.ui.deal.common.utils.tracking.ViewItemTracker;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;
import belmevo.app.uikit.utils.PopupMenuHelper;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealLinkItem extends BaseBinder<Pair2<DealItem, DealLinkItem.DealLinkItemHost>, DealItemBinding>
        implements YQGridLayoutManager.SpanSizeProvider, DiffComparator<Pair2<DealItem, DealLinkItem.DealLinkItemHost>> {

    @Override
    public int getSpanSize() {
        // Read from the deals_link_size integer resource on every call, not cached.
        return ResourceUtils.getInteger2(DealResIds.deals_link_size);
    }

    @Override
    protected void onBind(FieldBinder binder, Pair2<DealItem, DealLinkItemHost> pair, DealItemBinding binding) {
        DealItem cLink = pair.first;
        DealLinkItem.DealLinkItemHost host = pair.second;
        String pageType = host.getPageType();
        // A null page type also takes this branch, since "MerDetail".equals(null) is false; on the
        // merchant detail page the image view is hidden instead.
        if (!"MerDetail".equals(pageType)) {
            binding.setSubtitle(cLink.getMerchantImageUrl());
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
        binding.setTitle(DealTextFormatter.buildTitle(cLink));
        binding.setName(DealTextFormatter.formatExpiration(cLink));
        binding.setActionClickListener(view -> PopupMenuHelper.showMenu(view,
                Collections.singletonList(new PopupMenuHelper.PopupMenuItem(DealIds.menu_share, "", ResGNavigation.topShare.getGlobalValue())),
                item -> {
                    // Code 10003 is handled by DealNavigator, which shares this formatted
                    // description as plain text through a chooser.
                    host.getViewModel().navigationEvent.sendNavigationWithObject(10003, DealTextFormatter.formatDescription(cLink));
                }));
        binding.setLink(cLink.getCountry());
        // TextUtils.isEmpty is true for both null and "", so a deal with no country shows
        // mainGetDeals and any other deal shows mainGetCoupon.
        binding.setDetail(TextUtils.isEmpty(cLink.getCountry()) ? ResV7APPDealsCLinkItem.mainGetDeals.getGlobalValue() : ResV7APPDealsCLinkItem.mainGetCoupon.getGlobalValue());
        binding.setCardClickListener(view -> {
            // Type 2 marks a deal redirect. The logged label joins list time and page type, so
            // list time 5 on page "MerDetail" gives "5|MerDetail", and the params read
            // "t=2&id=<dealId>&mid=<merchantId>".
            host.getViewModel().navigationEvent.sendNavigationWithObject(2, UrlBuilder.buildRedirectUrl(cLink.getDealId(), 2, cLink.getListTime(), cLink.getCountry()));
            ItemEventLogger.logSelectContent(
                    String.format("%s|%s", cLink.getListTime(), pageType),
                    null,
                    String.format("t=2&id=%s&mid=%s", cLink.getDealId(), cLink.getMerchantId()));
        });
        // Runs on every bind, keyed by the host's hash code, with the same label and params as the
        // click log.
        ViewItemTracker.trackOnce(
                host.hashCode(),
                String.format("%s|%s", cLink.getListTime(), pageType),
                null,
                String.format("t=2&id=%s&mid=%s", cLink.getDealId(), cLink.getMerchantId()));
    }

    @Override
    public boolean areItemsTheSame(Pair2<DealItem, DealLinkItemHost> oldItem, Pair2<DealItem, DealLinkItemHost> newItem) {
        // A null deal on either side never matches. Two deals whose ids are both null do match,
        // because TextUtils.equals(null, null) is true.
        return oldItem.first != null && newItem.first != null && TextUtils.equals(oldItem.first.getDealId(), newItem.first.getDealId());
    }

    @Override
    public boolean areContentsTheSame(Pair2<DealItem, DealLinkItemHost> oldItem, Pair2<DealItem, DealLinkItemHost> newItem) {
        // Always true, so any pair matched by deal id is reported as unchanged.
        return true;
    }


    public interface DealLinkItemHost {
        @SearchResultSources
        String getPageType();

        MVVMViewModel getViewModel();
    }
}
