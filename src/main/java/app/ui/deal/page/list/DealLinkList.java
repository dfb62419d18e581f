/*
 * Shows a list item's deals as a grid inside a RecyclerView. onFirstBind builds the adapter,
 * registers one binder per row layout and sets up the grid. onBind then watches the item's deals
 * and load state and turns them into a flat list of row models. The item itself implements
 * DealLinkItemHost, so each deal row is paired with it to reach the page type and view model.
 */
package app.ui.deal.page.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.deal.backend.response.item.DealItem;
import app.binding.FieldBinder;
import app.binding.recycler.BindingRecyclerAdapter;
import app.binding.recycler.ItemModel;
import app.binding.recycler.diff.BindingDiffCallback;
import app.core.ui.databinding.ItemBinding;
import app.ui.item.BindingItemAdapter;
import app.ui.item.ItemAdapter;
import app.ui.item.NoOpItemAdapter;
import app.core.common.list.ListItem;
import app.core.common.list.LoadState;
import app.jallerel.binding.DealResIds;
import app.jallerel.binding.DealSearchKeys;
import app.databinding2.ButtonRes;
import app.jallerel.binding.LayoutIds;
import app.ui.deal.page.item.DealLinkItem;
import app.resource.keys.ResV7APPDealsCList;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViews;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealLinkList<T extends ListItem<DealItem> & DealLinkItem.DealLinkItemHost> extends ItemAdapter<T> {
    public DealLinkList() {
        super(false);
    }

    @Override
    protected void onBind(FieldBinder binder, T item, ItemBinding binding) {
        super.onBind(binder, item, binding);
        binder.bind2(item.getItems(), item.getLoadState(), new FieldBinder.Mapper2<List<DealItem>, LoadState>() {
            @Override
            public FieldBinder[] map(List<DealItem> cLinks, LoadState loadState) {
                BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) binding.recyclerView.getAdapter();
                // If no adapter is attached yet, no rows are built for this call.
                if (adapter == null) {
                    return new FieldBinder[0];
                }
                // A null deal list counts as empty, so no footer is added.
                if (cLinks == null) {
                    cLinks = new ArrayList<>();
                }
                List<ItemModel> items = new ArrayList<>();
                for (DealItem cLink : cLinks) {
                    items.add(new ItemModel(LayoutIds.item_common_link, Pair2.of(cLink, item)));
                }
                // The load state is compared by code, not by identity, and a null state adds no
                // spinner.
                if (loadState != null && loadState.getCode() == LoadState.LOADING.getCode()) {
                    items.add(new ItemModel(LayoutIds.progress_item));
                }
                // The footer appears only when no more pages remain and at least one deal is
                // shown. For example, three deals with state LOADING and hasMore false give five
                // rows: three deals, a spinner, then the footer.
                if (!item.hasMore() && cLinks.size() != 0) {
                    Pair2[] textPairs = {Pair2.of(DealSearchKeys.text, ResV7APPDealsCList.alreadyBottom.getGlobalValue())};
                    items.add(new ItemModel(LayoutIds.item_common_text, textPairs));
                }
                // The whole row list is replaced each time, and the adapter's calculateDiff below
                // works out which rows changed.
                adapter.setItems(items);
                return new FieldBinder[0];
            }
        });
    }

    @Override
    public void onFirstBind(ItemBinding binding) {
        super.onFirstBind(binding);
        RecyclerView recyclerView = binding.recyclerView;
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter() {
            @Override
            protected DiffUtil.DiffResult calculateDiff(List<ItemModel> oldItems, List<ItemModel> newItems) {
                // getBinders() gives the callback the registered binders, including DealLinkItem
                // with its DiffComparator methods.
                return DiffUtil.calculateDiff(new BindingDiffCallback(oldItems, newItems, getBinders()));
            }
        };
        // Each layout id used in onBind is registered here with the binder that draws it.
        adapter.registerBinder(LayoutIds.item_common_link, new DealLinkItem());
        adapter.registerBinder(LayoutIds.progress_item, new NoOpItemAdapter());
        adapter.registerBinder(LayoutIds.item_common_text, new BindingItemAdapter());
        // The column count comes from deals_links_span_count, and each deal row spans
        // DealLinkItem.getSpanSize columns. With a count of 2 and a link size of 1, two deals
        // share a row.
        YQGridLayoutManager layoutManager = new YQGridLayoutManager(recyclerView.getContext(), ResourceUtils.getInteger2(DealResIds.deals_links_span_count));
        // The gap is the card_margin dimension in pixels, passed through scaleForTablet.
        layoutManager.setItemSpacing(ResourceUtils.scaleForTablet(ResourceUtils.getDimenPixelSize(ButtonRes.card_margin)));
        RecyclerViews.initRecyclerView(recyclerView, adapter, null, layoutManager);
    }
}
