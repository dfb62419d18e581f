/*
 * Rebuilds the pager adapter's pages whenever the list of tracking numbers changes. Each number
 * becomes one result-item page whose data pairs the shared view model with that number. For
 * example, ["A","B"] yields two pages, holding (viewModel,"A") and (viewModel,"B").
 */
package belmevo.app.ui.track.page.trackresult.pager

import app.resources.LayoutIds
import app.binding.FieldBinder
import core.app.ui.binding.pager.PageItem
import core.app.ui.binding.pager.BindingPagerAdapter
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel

/**
 * 物流列表发生改变后，更新adapter，进而更新viewPager
 */
class ItemListCallback(private val adapter: BindingPagerAdapter,
                       private val viewModel: TrackResultViewModel) : FieldBinder.Mapper1<List<String>?> {

    override fun call(trackNoG: List<String>?): Array<FieldBinder> {
        // A null or empty list leaves the adapter's existing pages untouched.
        if (trackNoG != null && trackNoG.isNotEmpty()) {
            val entryList = ArrayList<PageItem>(trackNoG.size)
            for (item in trackNoG) {
                //把viewModel和单号传给item，单号是当前页的单号
                entryList.add(PageItem(LayoutIds.page_track_result_item, Pair2.create(viewModel, item), null))
            }

            adapter.setItems(entryList)
        }

        // No child binders are returned, because each page is bound by the item binder registered
        // on the adapter.
        return arrayOf()
    }
}
