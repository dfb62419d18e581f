/*
 * Builds the search-history tab: an optional auto-detect row, then either a hint row when there is
 * no history, or a title followed by one row per remembered carrier. History entries are strings
 * that are parsed, reformatted through ResourceUtils and matched against the express and carrier
 * resource files. Each entry becomes an express row or a carrier row, or it is dropped. onBind
 * registers a binder for each layout id, attaches the adapter to the recycler view, then sets the
 * rows.
 */
package belmevo.app.ui.track.page.carrierselect.binding.tabbinding

import app.resource.ResourceUtils
import app.resource.keys.GExpressGroup
import app.resource.keys.GCarrier
import app.resource.keys.GExpress
import app.resource.keys.ResGTrack
import belmevo.app.R
import app.core.ui.track.detail.TrackDependencies
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.BindingRecyclerAdapter
import app.binding.recycler.ItemModel
import app.databinding2.binding.ViewCommonRecyclerviewBinding
import app.ui.item.BindingItemAdapter
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierItemBinding
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierSelectItemFactory
import belmevo.app.ui.track.page.carrierselect.itemtemplate.ExpressItemBinding
import belmevo.app.ui.track.page.carrierselect.viewmodel.CarrierSelectViewModel
import belmevo.app.uikit.widget.recycler.initRecyclerView

class CarrierSelectListBinding : BaseBinder<CarrierSelectViewModel, ViewCommonRecyclerviewBinding>() {

    private fun buildItems(model: CarrierSelectViewModel): List<ItemModel> {
        val items = mutableListOf<ItemModel>()

        if (model.autoItemVisible) {
            items += ItemModel(
                R.layout.item_track_carrier_select_auto,
                CarrierSelectItemFactory.createAutoTipsItems(model)
            )
        }

        // With an empty history the method returns early: the list ends with the hint row, no
        // title is added, and the resource files are never read.
        val carriers = model.latestCarriers.takeIf { it.isNotEmpty() } ?: return items.apply {
            add(
                ItemModel(
                    R.layout.item_track_carrier_select_tips,
                    CarrierSelectItemFactory.createNullDescItems()
                )
            )
        }

        val resTools = TrackDependencies.getInstance().resourceManager
        val expresses = resTools.getResourceFile(GExpress::class.java).keys
        val carrierResFile = resTools.getResourceFile(GCarrier::class.java)
        val allCarriers = carrierResFile.keys

        // Entries that do not parse as integers are dropped. Values above 100000 go through
        // formatSixDigits, and the rest, 100000 included, go through formatFiveDigits; for
        // example, 123456 and 4321 take different formatters before lookup. The title is added
        // whenever the history is non-empty, so if every entry is filtered out the tab shows the
        // title alone.
        items.addAll(
            listOf(
                ItemModel(
                    R.layout.item_track_carrier_select_title,
                    CarrierSelectItemFactory.createTitleItems(ResGTrack.carrierSearchHistoryTitle.getGlobalValue())
                )
            ) + carriers.mapNotNull { it.toIntOrNull() }
                .map { if (it > 100000) ResourceUtils.formatSixDigits(it) else ResourceUtils.formatFiveDigits(it) }
                .mapNotNull {
                    // An express key becomes an express row unless its express group's hideSelect
                    // value reads as true, and read-only mode ignores that flag. A hidden express
                    // key falls through to the carrier check and appears only if the carrier file
                    // also has it. Keys found in neither file are dropped.
                    when {
                        it in expresses && (model.onlyReadable || !GExpressGroup.hideSelect.getValue(
                            GExpress.expressGroup.getValue(
                                it
                            )
                        ).toBoolean()) -> {
                            ItemModel(
                                R.layout.item_track_carrier_select_express,
                                Triple.of(model, it, model.onlyReadable)
                            )
                        }
                        it in allCarriers -> {
                            ItemModel(
                                R.layout.item_track_carrier_select_carrier,
                                Triple.of(model, it, model.onlyReadable)
                            )
                        }
                        else -> null
                    }
                }
        )

        return items
    }

    override fun onBind(result: FieldBinder, source: CarrierSelectViewModel, view: ViewCommonRecyclerviewBinding) {

        // Binders are registered for every layout id buildItems can emit: auto, tips, title,
        // express and carrier.
        BindingRecyclerAdapter().apply {
            registerBinder(R.layout.item_track_carrier_select_auto, BindingItemAdapter())
            registerBinder(R.layout.item_track_carrier_select_carrier, CarrierItemBinding())
            registerBinder(R.layout.item_track_carrier_select_express, ExpressItemBinding())
            registerBinder(R.layout.item_track_carrier_select_title, BindingItemAdapter())
            registerBinder(R.layout.item_track_carrier_select_unknown, BindingItemAdapter())
            registerBinder(R.layout.item_track_carrier_select_tips, BindingItemAdapter())

            initRecyclerView(view.recyclerView, this)
            this.setItems(buildItems(source))
        }
    }
}
