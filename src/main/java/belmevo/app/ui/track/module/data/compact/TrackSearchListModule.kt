/*
 * Turns the search view model's pair of track number and result list into the rows of a recycler
 * list. Possible rows are a title, one row per result, a margin row, and a row that offers to add
 * the searched number. getViewBinders maps each layout id used by getItems to its binder or diff
 * comparator. The comparators decide which rows the list treats as unchanged between updates.
 */
package belmevo.app.ui.track.module.data.compact

import android.text.TextUtils
import android.view.View
import app.databinding2.BindingIds
import app.binding.BaseBinder
import app.binding.recycler.ItemModel
import app.binding.recycler.diff.DiffComparator
import app.ui.item.BindingItemAdapter
import app.databinding2.ButtonRes
import app.resources.LayoutIds
import app.resource.keys.ResGWord
import app.resource.keys.ResV6APP
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel
import belmevo.app.uikit.framework.module.ModuleProvider
import belmevo.app.uikit.utils.ResourceUtils
import belmevo.app.uikit.utils.navigation.NavigationCommand

class TrackSearchListModule: ModuleProvider<TrackSearchDataModuleViewModel> {
    /**
     * The title and margin layouts share the always-equal comparator, and result rows use
     * TrackItemBinder.
     */
    override fun getViewBinders(): Map<Int, BaseBinder<*, *>> {
        return mapOf(
            LayoutIds.item_track_search_package_title to AlwaysSameItemComparator(),
            LayoutIds.item_track_search_small_track_no to TrackItemBinder(),
            LayoutIds.item_track_search_add_track_no to AddTrackNoComparator(),
            LayoutIds.item_track_search_package_margin to AlwaysSameItemComparator()
        )
    }

    override fun getItems(vm: TrackSearchDataModuleViewModel): List<ItemModel> {
        val result = mutableListOf<ItemModel>()

        // If the view model holds no pair, the list is empty.
        vm.data.get()?.let {
            val trackNo = it.first
            val data = it.second
            // The title is left out only when trackNo is empty and data is an empty list. For
            // example, ("", []) yields no rows at all, and ("", null) yields the title alone.
            if (!TextUtils.isEmpty(trackNo) || data == null || data.size != 0) {
                result.add(
                    ItemModel(
                        LayoutIds.item_track_search_package_title,
                        arrayOf<Pair2<*, *>>(Pair2.of(BindingIds.title, ResGWord.stateFor17Number.getGlobalValue()))
                    )
                )
            }

            // When results exist, the add row is skipped even if trackNo is set, and an
            // 8-margin-high spacer row follows them.
            if (data != null && data.isNotEmpty()) {
                result += data.map {
                    ItemModel(LayoutIds.item_track_search_small_track_no, it)
                }
                result += ItemModel(
                    LayoutIds.item_track_search_package_margin,
                    arrayOf<Pair2<*, *>>(Pair2.of(BindingIds.height, ResourceUtils.getDimenPixelSize(ButtonRes.margin_8)))
                )
            } else if (!TextUtils.isEmpty(trackNo)) {
                // Only reached with no results, so ("AB1", null) gives the title plus this add
                // row.
                result += buildAddTrackNoItem(vm, trackNo)
            }
        }

        return result
    }

    private fun buildAddTrackNoItem(
        model: TrackSearchDataModuleViewModel,
        trackNo: String
    ): ItemModel {
        // Every "{0}" in the tip is replaced with the searched number.
        val trackNoText = ResV6APP.tipsAddTrackNo.getGlobalValue().replace("{0}", trackNo)
        val clickText = ResGWord.otherAdd.getGlobalValue()
        return ItemModel(
            LayoutIds.item_track_search_add_track_no,
            arrayOf<Pair2<*, *>>(
                Pair2.of(BindingIds.text, trackNoText),
                Pair2.of(BindingIds.actionText, clickText),
                Pair2.of(BindingIds.clickListener, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The listener captures the trackNo from this build, so a tap navigates
                        // with the number that was shown.
                        model.postNavigation(NavigationCommand(10005, mapOf("trackNo" to trackNo)))
                    }

                })
            )
        )
    }

    /**
     * Any two add rows count as the same item, so only the tip text decides whether the row is
     * rebound.
     */
    private class AddTrackNoComparator : BindingItemAdapter(),
        DiffComparator<Array<Pair2<*, *>>> {
        // Contents match when both items carry the same tip text
        override fun areContentsTheSame(
            oldItem: Array<Pair2<*, *>>?,
            newItem: Array<Pair2<*, *>>?
        ): Boolean {
            // If both arrays are null, or neither has a text entry, both sides are null and the
            // contents count as equal.
            return oldItem?.find {
                it.first == BindingIds.text
            }?.second == newItem?.find {
                it.first == BindingIds.text
            }?.second
        }

        override fun areItemsTheSame(
            oldItem: Array<Pair2<*, *>>?,
            newItem: Array<Pair2<*, *>>?
        ): Boolean {
            return true
        }
    }

    /**
     * Both checks return true, so the diff never reports title or margin rows as changed.
     */
    private class AlwaysSameItemComparator : BindingItemAdapter(), DiffComparator<Any> {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return true
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
    }
}
