/*
 * Builds the search-hint section from the prompt view model's data: one title row, then one
 * clickable row per product type. Each row's click sends navigation code 10006 with that product
 * type as the keyword. It goes through the view model stored as the first element of each pair.
 * Both layouts are drawn by the generic BindingItemAdapter.
 */
package belmevo.app.ui.deal.module.prompt;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.deal.backend.response.ProductTypeInfo;
import app.tracker.deal.search.LayoutIds;
import app.resource.keys.ResGNavigationMenu;
import app.databinding2.BindingIds;
import app.binding.BaseBinder;
import app.binding.recycler.ItemModel;
import app.ui.item.BindingItemAdapter;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.framework.module.ModuleProvider;

public class DealSearchPromptModuleItems implements ModuleProvider<DealSearchPromptModuleViewModel> {

    @Override
    public Map<Integer, BaseBinder> getViewBinders() {
        Map<Integer, BaseBinder> binders = new HashMap<>();
        binders.put(LayoutIds.item_deal_search_promt_title, new BindingItemAdapter());
        binders.put(LayoutIds.item_deal_search_prompt, new BindingItemAdapter());
        return binders;
    }

    @Override
    public List<ItemModel> getItems(DealSearchPromptModuleViewModel model) {
        List<Pair2<DealSearchPromptModuleViewModel, ProductTypeInfo>> list = model.data.get();
        List<ItemModel> items = new ArrayList<>();
        // Null or empty data returns an empty list, so the title never shows without at least one
        // hint.
        if (list == null || list.size() == 0) {
            return items;
        }
        // The title text is the ResGNavigationMenu name value under key "10".
        Pair2[] titleFields = new Pair2[]{
                Pair2.of(BindingIds.title, ResGNavigationMenu.name.getValue("10")),
        };
        ItemModel titleItem = new ItemModel(LayoutIds.item_deal_search_promt_title, titleFields);
        items.add(titleItem);
        for (Pair2<DealSearchPromptModuleViewModel, ProductTypeInfo> pair : list) {
            String prompt = pair.second.getProductType();
            DealSearchPromptModuleViewModel viewModel = pair.first;
            // The listener captures this iteration's keyWord and viewModel, so each row sends its
            // own product type, not the last one in the list.
            final String keyWord = prompt;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DealSearchPromptModuleViewModel puts itself first in every pair, so this
                    // sends through the same model whose data built the rows.
                    viewModel.navigationEvent.sendNavigationWithObject(10006, keyWord);
                }
            };
            Pair2[] fields = new Pair2[]{
                    Pair2.of(BindingIds.text, prompt),
                    Pair2.of(BindingIds.onClick, listener),
            };
            ItemModel item = new ItemModel(LayoutIds.item_deal_search_prompt, fields);
            items.add(item);
        }
        return items;
    }
}
