/*
 * Click handler for the floating campaign entrance itself. It logs a click event with the tracking
 * number, then sends a navigation carrying the status's route through the result view model.
 */
package belmevo.app.ui.track.page.trackresult.pager

import android.view.View
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.TrackStatusSummary
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel

/**
 * 点击入口打开
 */
class EntranceOpenListener(
        private val status: TrackStatusSummary,
        private val trackNo: String?,
        private val viewModel: TrackResultViewModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsTracker.sendEvent("结果页悬浮入口", trackNo, "点击")
        // The route object travels with code 2, and the receiver of navigationEvent decides what
        // it opens.
        viewModel.navigationEvent.sendNavigationWithObject(2, status.route)
    }
}
