/*
 * Binds the petal search block. Each time the view model's data changes, the callback writes the
 * search text, result count and a more-link listener into the binding. If visibleCount is not 0,
 * it also fills a list with up to three suggestion rows. The more link and each suggestion send
 * navigation code 20001: the more link sends the bound search text, a suggestion sends its own
 * text.
 */
package belmevo.app.ui.deal.module.petal.view

import android.view.View
import app.ui.item.BindingItemAdapter
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.ItemModel
import app.databinding.BR
import app.tracker.deal.search.LayoutIds
import belmevo.app.ui.deal.module.databinding.DealSearchPetalBinding
import app.resource.KeyField
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.deal.module.petal.DealSearchPetalModuleViewModel
import belmevo.app.uikit.widget.recycler.RecyclerLinearLayoutManager
import belmevo.app.uikit.widget.recycler.initRecyclerView

class DealSearchPetalBinder : BaseBinder<DealSearchPetalModuleViewModel, DealSearchPetalBinding>() {
    override fun onBind(
        binder: FieldBinder,
        viewModel: DealSearchPetalModuleViewModel,
        vb: DealSearchPetalBinding,
    ) {
        // bindOneField links the callback to data, so call runs with each new list, null included.
        binder.bindOneField(viewModel.data, DealSearchPetalCallback(vb, viewModel))
    }

    class DealSearchPetalCallback(
        private val vb: DealSearchPetalBinding,
        private val viewModel: DealSearchPetalModuleViewModel,
    ) : FieldBinder.Mapper1<List<String>> {

        override fun call(data: List<String>?): Array<FieldBinder> {

            // Null data leaves the binding untouched.
            if (data == null) return emptyArray()

            vb.searchText = viewModel.searchText
            vb.poweredBy = "Powered by Petal Search"
            vb.resultCount = data.size

            // The listener reads vb.searchText when clicked, so it sends the text bound last.
            vb.setMoreClickListener(SearchMoreClickListener(vb, this))

            // With visibleCount 0 the associate title and list are not set, though the text, count
            // and listener above already are.
            if (vb.visibleCount == 0) return emptyArray()

            vb.associateTitle = KeyField.KEY.getValue("You may also like：")

            // Each call that gets this far creates a new adapter and layout manager for the list.
            val adapter = BindingRecyclerAdapter().apply {
                registerBinder(
                    LayoutIds.item_deal_search_petal_associate,
                    BindingItemAdapter(),
                )
            }

            vb.recyclerView.initRecyclerView(
                adapter,
                layoutManager = RecyclerLinearLayoutManager(vb.recyclerView.context, 1),
            )

            // Only the first three entries get rows; with five suggestions, three rows appear
            // while resultCount stays 5.
            adapter.setItems(data.take(3).map {
                ItemModel(
                    LayoutIds.item_deal_search_petal_associate,
                    arrayOf(Pair2.of(BR.text, it),
                    Pair2.of(BR.onClick, AssociateClickListener(it, this)))
                )
            })
            return emptyArray()
        }

        internal class SearchMoreClickListener(
            private val vb: DealSearchPetalBinding,
            private val callback: DealSearchPetalCallback,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                // 20001 is the navigation code handled by PetalSearchNavigator
                callback.viewModel.navigationEvent.sendNavigationWithObject(20001, vb.searchText)
            }
        }

        internal class AssociateClickListener(
            private val text: String,
            private val callback: DealSearchPetalCallback,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                callback.viewModel.navigationEvent.sendNavigationWithObject(20001, text)
            }
        }
    }
}
