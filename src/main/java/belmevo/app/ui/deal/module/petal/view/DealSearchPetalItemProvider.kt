/*
 * Turns the petal module's view model into list rows: a title row followed by a card row, both
 * shown only once the module's data is non-null. The binder map pairs each layout id with the
 * binder that draws it.
 */
package belmevo.app.ui.deal.module.petal.view

import app.databinding2.BindingIds
import app.ui.item.BindingItemAdapter
import app.binding.BaseBinder
import app.binding.recycler.ItemModel
import app.tracker.deal.search.LayoutIds
import app.resource.KeyField
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.deal.module.petal.DealSearchPetalModuleViewModel
import belmevo.app.uikit.framework.module.ModuleProvider

class DealSearchPetalItemProvider : ModuleProvider<DealSearchPetalModuleViewModel> {

    override fun getViewBinders(): Map<Int, BaseBinder<*, *>> {
        return mapOf(
            LayoutIds.item_deal_search_petal_title to BindingItemAdapter(),
            LayoutIds.view_deal_search_petal_card to DealSearchPetalBinder(),
        )
    }

    override fun getItems(moduleViewModel: DealSearchPetalModuleViewModel): List<ItemModel?> {
        // With null data the takeIf yields null and the elvis returns an empty list, so neither
        // the title nor the card appears before data arrives.
        return (moduleViewModel).takeIf { it.data.get() != null }
            ?.let {
                // The title takes its text from the "Petal" key and a span size of 1. The card row
                // carries the whole view model for DealSearchPetalBinder.
                listOf(
                    ItemModel(
                        LayoutIds.item_deal_search_petal_title,
                        arrayOf(Pair2.of(BindingIds.TEXT, KeyField.KEY.getValue("Petal")),
                        Pair2.of(BindingIds.SPAN_SIZE, 1)),
                    ),
                    ItemModel(LayoutIds.view_deal_search_petal_card, moduleViewModel))
            } ?: emptyList()
    }
}
