/*
 * Picks unarchived tracking records that are due for a backend refresh and hands up to 40 of them
 * to ProxyQueryManager as BackendTrackRequest items. The init block subscribes to the manager's
 * result notifier, so each dispatched QueryResult re-runs startTrack whenever the manager's state
 * is 999. startTrack also returns early while the manager still holds pending requests, so a new
 * batch starts only after the previous one has drained.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager

import app.tracking.util.log.Logger
import java.util.Date
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import belmevo.app.trackingdal.TrackingDALRealmManager

// 挑选需要后台查询的单号并交给查询管理器
internal class BackendTrackAutoHelper(
        private val backendTrackManager: ProxyQueryManager,
        private val realmManager: TrackingDALRealmManager
) {
    object TimeUnit

    companion object {
        private val TAG = BackendTrackAutoHelper::class.java.simpleName
    }

    init {
        // 查询查询服状态改变
        backendTrackManager.observable.addSubscriber(
                object : LifecycleObservable.Subscriber<QueryResult> {
                    // Runs for every result the manager dispatches, including partial results, so
                    // the state check is what keeps a new scan from starting mid-run.
                    override fun call(publisher: QueryResult) {
                        // 只在模块查询未构造好进行检查， 模块由一直有查询到已停止查询时调用
                        if (backendTrackManager.state == 999) {
                            this@BackendTrackAutoHelper.startTrack()
                        }
                    }
                }
        )
    }

    /**
     * 计算时间
     * @param time 间隔值
     * @param type 间隔单位
     * @return 时间
     */
    private fun computeHoursAgo(time: Number, type: BackendTrackAutoHelper.TimeUnit): Date {
        // Converts hours to milliseconds; for example, computeHoursAgo(0.5, TimeUnit) subtracts
        // 0.5 × 3,600,000 = 1,800,000 ms from now, and the Double product keeps fractional hours
        // until the result is truncated to Long.
        val msPerHour: Long = 1000 * 60 * 60
        return Date((System.currentTimeMillis() - time.toDouble() * msPerHour).toLong())
    }

    fun startTrack() {
        // 查询中就不调了
        if (backendTrackManager.getPendingSnapshot().isNotEmpty()) {
            return
        }

        Logger.info(TAG, "服务启动，开始查找单号")
        // 挑选满足的条件
        val finalList = realmManager
                .listUnarchived()
                .asSequence()
                .filterNotNull()
                .filter { model ->
                    val flag1 = model.packageState == 0 &&
                            (model.latestTrackTime == null || model.latestTrackTime.before(this.computeHoursAgo(0.5, TimeUnit)))

                    // A record qualifies when it was last tracked over 30 minutes ago (or never)
                    // and either packageState is 0 or trackRet is not 1; flag3 adds records with a
                    // non-empty trackResult whose trackTime is more than 5 hours old.
                    val flag2 = (model.trackRet != 1) &&
                            (model.latestTrackTime == null || model.latestTrackTime.before(this.computeHoursAgo(0.5, TimeUnit)))

                    val flag3 = model.trackResult != null &&
                            model.trackResult.isNotEmpty() &&
                            (model.trackTime != null && model.trackTime.before(computeHoursAgo(5, TimeUnit)))

                    // The sequence is lazy, so filtering stops after the first 40 matches, which
                    // equals the cap startQuery enforces; toSet then drops requests that compare
                    // equal.
                    return@filter flag1 || flag2 || flag3
                }
                .take(40)
                .map { BackendTrackRequest(it.trackNo, it.firstCarrier, it.secondCarrier) }
                .toSet()

        if (finalList.isEmpty()) {
            Logger.info(TAG, "没有符合的单号，服务结束")
            return
        }
        Logger.info(TAG, "本次查询${finalList.size}张单号。${finalList.map { it.trackNo }}")

        // startQuery can still skip numbers that are already pending with the same carriers or
        // that have no stored model.
        this.backendTrackManager.startQuery(finalList)
    }
}
