/*
 * Click handler for the close button on the floating campaign entrance. It logs a close event,
 * returns the shown status to the route manager, and then hides the entrance.
 */
package belmevo.app.ui.track.page.trackresult.pager

import android.view.View
import app.databinding2.binding.ViewCampaignFloatingEntranceBinding
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager
import belmevo.app.commonbusinesslayer.config.TrackStatusSummary

/**
 * 广告入口关闭
 */
class EntranceCloseListener(
        private val status: TrackStatusSummary,
        private val trackNo: String?,
        private val entrance: ViewCampaignFloatingEntranceBinding,
        private val routeManager: EntranceRouteManager
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsTracker.sendEvent("结果页悬浮入口", trackNo, "关闭")
        // The status given here is the one the entrance was built from. setupEntrance asks the
        // same manager, through isUpdateRequired and isApplyRequired, whether to refresh or show
        // it.
        routeManager.applyEntranceItem(status)
        // GONE, unlike INVISIBLE, also frees the entrance's layout space.
        entrance.root.visibility = View.GONE
    }
}
