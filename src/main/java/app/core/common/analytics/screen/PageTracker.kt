package app.core.common.analytics.screen

import android.os.Bundle
import app.tracking.util.log.Logger

/**
 * Reports page views: each call records one view of the page path given (path plus utm query).
 */
object PageTracker {

    @JvmStatic
    fun trackPage(page: String) {
        val params = Bundle()
        params.putString("page", page)
        Logger.logEvent("page_view", params)
    }
}
