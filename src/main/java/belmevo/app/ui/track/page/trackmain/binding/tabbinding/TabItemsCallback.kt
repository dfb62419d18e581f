/*
 * Rebuilds a tab's recycler items from a list of tracking numbers and replaces the adapter's
 * contents on every call. A filter row comes first when the filterJson setting is non-empty. It is
 * followed by either one empty-state row or one row per number.
 */
package belmevo.app.ui.track.page.trackmain.binding.tabbinding

import android.text.TextUtils
import com.google.android.gms.common.util.CollectionUtils
import app.resources.LayoutIds
import app.core.ui.track.detail.TrackDependencies
import core.app.module.track.databinding.TrackMainTabLayoutBinding
import app.binding.FieldBinder
import app.binding.recycler.DiffingRecyclerAdapter
import app.binding.recycler.ItemModel
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.page.trackmain.viewmodel.TrackMainViewModel

internal class TabItemsCallback(
    private val model: TrackMainViewModel,
    private val isArchived: Boolean,
    private val adapter: DiffingRecyclerAdapter,
    private val vb: TrackMainTabLayoutBinding
) : FieldBinder.Mapper1<List<String>?> {
    override fun call(trackNoList: List<String>?): Array<FieldBinder> {
        val itemList = mutableListOf<ItemModel>()
        //搜索状态
        val filterKeyword = TrackDependencies.getInstance().appSettings.filterJson
        if (!TextUtils.isEmpty(filterKeyword)) {
            itemList.add(
                ItemModel(
                    LayoutIds.item_track_main_filter,
                    Pair2.pairWith(model, filterKeyword)
                )
            )
        }

        // Null and empty lists both end up here. The empty row carries isArchived as "true" or
        // "false", and the early return skips the scroll check.
        if (CollectionUtils.isEmpty(trackNoList)) {
            itemList.add(ItemModel(LayoutIds.item_track_main_empty, Pair2.pairWith(model, isArchived.toString())))
            adapter.setItems(itemList)
            return arrayOf()
        }

        val trackNo = trackNoList.orEmpty().map {
            val no = it
            ItemModel(LayoutIds.item_track_main, Pair2.pairWith(no, model))
        }.toList()

        // The adapter is checked before its items are replaced. If it showed [A, B] and a filter
        // row now leads the list, the new list is [filter, A, B] and the view scrolls to the top.
        // An empty adapter, or one that already began with a filter row, is not scrolled.
        if ((itemList.any { it.viewType == LayoutIds.item_track_main_filter }
                    && adapter.getItemCount() != 0)
            && adapter.getItemViewType(0) != LayoutIds.item_track_main_filter
        ) {
            adapter.setItems(itemList.plus(trackNo))
            vb.recyclerView.scrollToPosition(0)

        } else {
            adapter.setItems(itemList.plus(trackNo))
        }

        return arrayOf()

    }

}
