/*
 * Sends analytics events through one Google Analytics tracker, which is built the first time the
 * object is used. In debug builds an event goes only to the logger and no hit is sent.
 */
package belmevo.app.commonbusinesslayer.config

import android.app.Application
import belmevo.app.fundamental.device.DeviceInfo
import app.tracking.util.log.Logger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

/**
 * Google Analytics 事件上报，调试模式下只写日志
 */
object AnalyticsTracker {

    private val tracker: Tracker


    init {
        val context = DeviceInfo.getContext()
        val ga = GoogleAnalytics.getInstance(context)
        // The cast throws unless DeviceInfo.getContext() is the Application itself, and this runs on
        // the first use of AnalyticsTracker.
        ga.enableAutoActivityReports(context as Application)
        tracker = ga.newTracker("UA-00000000-0").apply {
            enableAdvertisingIdCollection(true)
            enableAutoActivityTracking(false)
            // 不上报异常
            enableExceptionReporting(false)
        }
    }


    @JvmStatic
    fun sendEvent(eventName: String?, desc: String?, label: String?) {
        if (Logger.isDebug()) {
            Logger.logEvent(eventName, desc, label)
        } else {
            // Each hit sets custom metric slot 4 to 17 and passes the three arguments as category,
            // action and label. Null arguments go to the builder unchanged.
            tracker.send(HitBuilders.EventBuilder()
                    .setCustomMetric(4, 17f)
                    .setCategory(eventName)
                    .setAction(desc)
                    .setLabel(label)
                    .build())
        }
    }


}
