/*
 * Shows the express carriers of one category in a recycler view, taking a pair of the view model
 * and a category key. onBind registers binders for the auto-tips and express layouts, attaches the
 * adapter to the recycler view, then builds all rows and sets them in one call. Each express row
 * carries a triple of the view model, the express key and the read-only flag, which
 * ExpressItemBinding unpacks in that order.
 */
package belmevo.app.ui.track.page.carrierselect.binding.tabbinding

import belmevo.app.R
import app.core.ui.track.detail.TrackDependencies
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.ItemModel
import app.databinding2.binding.ViewCommonRecyclerviewBinding
import app.ui.item.BindingItemAdapter
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierSelectItemFactory
import belmevo.app.ui.track.page.carrierselect.itemtemplate.ExpressItemBinding
import belmevo.app.ui.track.page.carrierselect.viewmodel.CarrierSelectViewModel
import belmevo.app.uikit.widget.recycler.initRecyclerView
import belmevo.app.uikit.widget.sticky.StickyItem

class CarrierSelectGroupBinding : BaseBinder<Pair2<CarrierSelectViewModel, String>, ViewCommonRecyclerviewBinding>() {

    /**
     * Lists the express carriers of one group
     */
    override fun onBind(result: FieldBinder, source: Pair2<CarrierSelectViewModel, String>, view: ViewCommonRecyclerviewBinding) {
        BindingRecyclerAdapter().apply {
            registerBinder(R.layout.item_track_carrier_select_auto, BindingItemAdapter())
            registerBinder(R.layout.item_track_carrier_select_express, ExpressItemBinding())
            initRecyclerView(view.recyclerView, this)

            val model = source.first
            val groupKey = source.second
            val items = mutableListOf<ItemModel>()

            // Unlike the carrier and history tabs, this tab also hides the auto row in read-only
            // mode. The StickyItem, with header string "#", can go into this ItemModel list
            // because StickyItem is an ItemModel.
            if (!model.onlyReadable && model.autoItemVisible) {
                items += StickyItem(
                    R.layout.item_track_carrier_select_auto,
                    CarrierSelectItemFactory.createAutoTipsItems(model),
                    "#"
                )
            }

            // If getByCategory yields nothing, the list holds only the auto row, or no rows at
            // all.
            val expresses = TrackDependencies.getInstance().groupIndex.getByCategory(groupKey)
            items.addAll(
                expresses.map {
                    ItemModel(
                        R.layout.item_track_carrier_select_express,
                        Triple.of(model, it, model.onlyReadable)
                    )
                }
            )

            this.setItems(items)
        }
    }
}
