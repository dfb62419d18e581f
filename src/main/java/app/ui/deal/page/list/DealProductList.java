/*
 * Shows a list item's products as a grid in a RecyclerView. onFirstBind sets up the adapter and
 * grid once, and onBind rebuilds the product, spinner and footer rows from the item's products and
 * load state. The item implements DealProductItemHost, so each product card is paired with it for
 * the page type, merchant id and view model.
 */
package app.ui.deal.page.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.deal.backend.response.item.ProductItem;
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
import app.ui.deal.page.item.DealProductItem;
import app.resource.keys.ResV7APPDealsCList;

import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.widget.recycler.RecyclerViews;
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager;

public class DealProductList<T extends ListItem<ProductItem> & DealProductItem.DealProductItemHost> extends ItemAdapter<T> {

    public DealProductList() {
        super(false);
    }

    @Override
    protected void onBind(FieldBinder binder, T item, ItemBinding binding) {
        super.onBind(binder, item, binding);
        binder.bind2(item.getItems(), item.getLoadState(), new FieldBinder.Mapper2<List<ProductItem>, LoadState>() {
            @Override
            public FieldBinder[] map(List<ProductItem> products, LoadState loadState) {
                BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) binding.recyclerView.getAdapter();
                // No rows are built while no adapter is attached.
                if (adapter == null) {
                    return new FieldBinder[0];
                }
                // A null product list is treated as empty, which also suppresses the footer.
                if (products == null) {
                    products = new ArrayList<>();
                }
                List<ItemModel> items = new ArrayList<>();
                for (ProductItem product : products) {
                    items.add(new ItemModel(LayoutIds.item_common_product, Pair2.of(product, item)));
                }
                // A spinner row is added only while the load state's code equals LOADING's code; a
                // null state adds nothing.
                if (loadState != null && loadState.getCode() == LoadState.LOADING.getCode()) {
                    items.add(new ItemModel(LayoutIds.progress_item));
                }
                // The footer needs hasMore false and at least one product. Two products, not
                // loading and no more pages give three rows: two cards and the footer.
                if (!item.hasMore() && products.size() != 0) {
                    // Model for BindingItemAdapter: one pair mapping DealSearchKeys.text to the
                    // localized alreadyBottom string.
                    Pair2[] textPairs = {Pair2.of(DealSearchKeys.text, ResV7APPDealsCList.alreadyBottom.getGlobalValue())};
                    items.add(new ItemModel(LayoutIds.item_common_text, textPairs));
                }
                // Replaces the adapter's rows, and calculateDiff below compares old and new models
                // using the registered binders.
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
                return DiffUtil.calculateDiff(new BindingDiffCallback(oldItems, newItems, getBinders()));
            }
        };
        // item_common_product rows go to DealProductItem, spinner rows to a no-op binder, and
        // footer text to BindingItemAdapter.
        adapter.registerBinder(LayoutIds.item_common_product, new DealProductItem());
        adapter.registerBinder(LayoutIds.progress_item, new NoOpItemAdapter());
        adapter.registerBinder(LayoutIds.item_common_text, new BindingItemAdapter());
        // Attached before initRecyclerView, so from here on onBind finds a non-null adapter.
        recyclerView.setAdapter(adapter);
        // The column count comes from deal_grid_space_count, and each card spans
        // DealProductItem.getSpanSize columns. A count of 4 with a size of 2 puts two cards in a
        // row.
        YQGridLayoutManager gridLayoutManager = new YQGridLayoutManager(recyclerView.getContext(), ResourceUtils.getInteger2(DealResIds.deal_grid_space_count));
        // Spacing is card_margin in pixels, scaled for tablets.
        gridLayoutManager.setItemSpacing(ResourceUtils.scaleForTablet(ResourceUtils.getDimenPixelSize(ButtonRes.card_margin)));
        RecyclerViews.initRecyclerView(recyclerView, adapter, null, gridLayoutManager);
    }

}
