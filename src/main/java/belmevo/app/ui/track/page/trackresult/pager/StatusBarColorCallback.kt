/*
 * Recolors the activity's status bar whenever the item's tracking-changed flag fires. True selects
 * the light status-bar color. False selects the color for the package state of the item's current
 * track model.
 */
package belmevo.app.ui.track.page.trackresult.pager

import android.app.Activity
import android.content.Context
import app.databinding.ColorRes
import app.resources.TrackUiUtils
import app.binding.FieldBinder
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel
import belmevo.app.uikit.utils.ResourceUtils

/**
 * 监听物流状态改变，改变状态栏颜色
 */
class StatusBarColorCallback(private val itemViewModel: TrackResultItemViewModel,
                             private val context: Context) : FieldBinder.Mapper1<Boolean?> {

    override fun call(changedG: Boolean?): Array<FieldBinder> {
        // Without a loaded track model there is no state to color by, so nothing changes.
        val detail = itemViewModel.trackModel.get() ?: return arrayOf()
        // TrackResultPage installs this callback only when the context is an Activity, which keeps
        // this cast valid.
        val window = (context as Activity).window

        // A null flag leaves the bar's color unchanged.
        changedG?.also {
            val color = if (changedG) ResourceUtils.getColor2(ColorRes.status_bar_light_color) else TrackUiUtils.getStatusColor(detail.packageState)
            window.statusBarColor = color
        }

        return arrayOf()
    }
}
