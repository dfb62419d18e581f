/*
 * Fills a sticky-header list with carrier rows drawn from the group index, optionally preceded by
 * an auto-detect tips row, and fades the pinned header as it is pushed off screen. onBind sets up
 * the list view, registers this object as both sticky-header listeners, registers one item binder
 * per layout id, and hands the rows from buildItems to a StickyHeaderAdapter. Each row is a
 * StickyItem built from a layout id, its data and a string. That string is empty for the auto row,
 * and for a carrier row it is the first code of the carrier's country.
 */
package belmevo.app.ui.track.page.carrierselect.binding.tabbinding

import android.view.View
import app.resource.keys.GCountry
import app.resource.keys.GCarrier
import belmevo.app.R
import app.core.ui.track.detail.TrackDependencies
import app.binding.BaseBinder
import app.binding.FieldBinder
import belmevo.app.ui.track.page.carrierselect.databinding.ViewCommonStickylistviewBinding
import app.ui.item.BindingItemAdapter
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierItemBinding
import belmevo.app.ui.track.page.carrierselect.itemtemplate.CarrierSelectItemFactory
import belmevo.app.ui.track.page.carrierselect.viewmodel.CarrierSelectViewModel
import belmevo.app.uikit.widget.sticky.StickyHeaderAdapter
import belmevo.app.uikit.widget.sticky.StickyItem

class CarrierSelectCarrierTabBinding : BaseBinder<CarrierSelectViewModel, ViewCommonStickylistviewBinding>(),
    StickyListHeadersListView.OnStickyHeaderChangedListener,
    StickyListHeadersListView.OnStickyHeaderOffsetChangedListener {

    /**
     * Rows keep the index's own order. Each tag expands to entries through getByTag, and each
     * entry expands to carrier keys through getByType. Nothing removes repeats, so a key reachable
     * under two tags appears twice.
     */
    private fun buildItems(model: CarrierSelectViewModel): List<StickyItem> {
        val items = mutableListOf<StickyItem>()

        val groupIndex = TrackDependencies.getInstance().groupIndex

        // The auto row depends only on autoItemVisible here; its layout id must match the
        // BindingItemAdapter registered in onBind.
        if (model.autoItemVisible) {
            items += StickyItem(
                R.layout.item_track_carrier_select_auto,
                CarrierSelectItemFactory.createAutoTipsItems(model),
                ""
            )
        }

        val tags = groupIndex.tags
        items.addAll(
            tags.asSequence().flatMap { groupIndex.getByTag(it) }
                .flatMap { groupIndex.getByType(it) }
                .map { key ->
                    StickyItem(
                        R.layout.item_track_carrier_select_carrier,
                        Triple.of(model, key, model.onlyReadable),
                        GCountry.firstCode.getValue(GCarrier.country.getValue(key)).toString()
                    )
                }
                .toList()
        )

        return items
    }

    override fun onStickyHeaderChanged(l: StickyListHeadersListView, header: View, itemPosition: Int, headerId: Long) {
        // A newly pinned header may still hold the faded alpha set by the offset callback, so it
        // is reset to fully opaque.
        header.alpha = 1.0f
    }

    override fun onStickyHeaderOffsetChanged(l: StickyListHeadersListView, header: View, offset: Int) {
        // Alpha falls linearly with the offset. For example, an offset of 10 on a header measured
        // at 40 pixels gives 1 - 10/40 = 0.75.
        header.alpha = 1 - offset.toFloat() / header.measuredHeight
    }

    override fun onBind(result: FieldBinder, source: CarrierSelectViewModel, view: ViewCommonStickylistviewBinding) {

        view.listView.let { listView ->
            listView.setFastScrollEnabled(true)
            listView.divider = null
            listView.setOnStickyHeaderChangedListener(this)
            listView.setOnStickyHeaderOffsetChangedListener(this)

            // Every layout id that buildItems emits has a binder registered here, so a new row
            // type needs a matching registerBinder call.
            StickyHeaderAdapter().apply {
                registerBinder(R.layout.item_track_carrier_select_auto, BindingItemAdapter())
                registerBinder(R.layout.item_track_carrier_select_carrier, CarrierItemBinding())
                setItems2(buildItems(source))
            }.let {
                listView.adapter = it
            }
        }
    }
}
