package belmevo.app.ui.track.page.trackresult.pager

import app.resources.LayoutIds
import app.binding.FieldBinder
import shared.app.ui.binding.adapter.ItemEntry
import shared.app.ui.binding.adapter.ItemPagerAdapter
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel

/**
 * 物流列表发生改变后，更新adapter，进而更新viewPager
 */
class ItemListCallback(private val adapter: ItemPagerAdapter,
                       private val viewModel: TrackResultViewModel) : FieldBinder.Mapper1<List<String>?> {

    override fun call(trackNoG: List<String>?): Array<FieldBinder> {
        // A null or empty list keeps the adapter's previous pages.
        if (trackNoG != null && trackNoG.isNotEmpty()) {
            val entryList = ArrayList<ItemEntry>(trackNoG.size)
            for (item in trackNoG) {
                //把viewModel和单号传给item，单号是当前页的单号
                entryList.add(ItemEntry(LayoutIds.page_track_result_item, Pair2.create(viewModel, item)))
            }

            adapter.setItems(entryList)
        }

        return arrayOf()
    }
}
