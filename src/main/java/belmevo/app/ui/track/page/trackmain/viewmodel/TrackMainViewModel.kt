/*
 * Backs the tracking main screen: it keeps the unarchived and archived tracking-number lists,
 * filtered by the shared TrackMainFilter, and turns user actions and returning screens into DAL
 * updates. onCreate starts backend auto-tracking and subscribes to four sources. DAL changes and
 * filter changes rebuild both lists, backend manager events set refreshing, and sync results post
 * a toast. Archive, unarchive, remove and update write to the DAL rather than to the lists
 * directly. Activity results with codes 20002, 20003, 20008 and 20009 route to archiving, removal
 * or filter changes.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import app.track.model.SyncBundle
import app.resource.keys.ResBuyerErrorCode
import app.resource.keys.ResV6APPUser
import app.tracking.log.core.EventLogger
import app.tracking.util.log.Logger
import app.core.ui.track.detail.TrackDependencies
import core.app.feature.track.model.filter.AdvancedFilterData
import app.trackmain.page.TrackUrlHandler
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager.ProxyQueryManager
import belmevo.app.fundamental.Tools.CollectionUtils2
import belmevo.app.fundamental.Tools.SingleUIEvent
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import belmevo.app.trackingdal.TrackingDALModel
import belmevo.app.trackingdal.TrackingDALRealmManager
import belmevo.app.uikit.databinding.observable.YQObservableBoolean
import belmevo.app.uikit.framework.toolbox.MVVMViewModel
import belmevo.app.uikit.utils.navigation.NavigationCommand
import java.util.Date
import kotlin.math.max

class TrackMainViewModel : MVVMViewModel() {

    companion object {
        private val TAG = TrackMainViewModel::class.java.simpleName
    }

    private val component = TrackDependencies.getInstance()
    @JvmField
    var activeTrackNos = ObservableField<List<String>>()
    @JvmField
    var inactiveTrackNos = ObservableField<List<String>>()
    private val trackingManager: TrackingDALRealmManager = this.component.trackingDal
    /**
     * True while at least one pending backend track still exists in the DAL; pullToRefresh does
     * nothing while it is true.
     */
    @JvmField
    var refreshing = SingleUIEvent(false)
    private val backendTrackManager: ProxyQueryManager = this.component.proxyQueryManager
    private val filterHelper: TrackMainFilter = this.component.trackMainFilter
    private val observables = HashSet<LifecycleObservable.Subscription>()
    @JvmField
    val toastMessage = SingleUIEvent<String>()
    @JvmField
    var loading = YQObservableBoolean(true)

    private object ActiveTrackNoConverter :
        CollectionUtils2.Converter<TrackingDALModel, String> {
        override fun convert(obj: TrackingDALModel): String {
            return obj.trackNo
        }
    }

    private object InactiveTrackNoConverter :
        CollectionUtils2.Converter<TrackingDALModel, String> {
        override fun convert(obj: TrackingDALModel): String {
            return obj.trackNo
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        component.backendTrackAutoHelper.startTrack()

        var s = trackingManager.changeObservable.observeRunnable(lifecycle) {
            refreshLists()
        }
        observables.add(s)

        s = filterHelper.filterObservable.observeRunnable(lifecycle) {
            refreshLists()
        }
        observables.add(s)

        s = filterHelper.filterObservable.observeRunnable(lifecycle) {
            refreshLists()
        }
        observables.add(s)

        // refreshing becomes true only if the pending snapshot has a key still found in the DAL: a
        // snapshot of {A, B} where only B exists gives true, and one whose numbers were all
        // deleted gives false.
        s = backendTrackManager.observable.observeRunnable(lifecycle) {
            val backendTracks = backendTrackManager.getPendingSnapshot()
            refreshing.set(!backendTracks.isEmpty() && backendTracks.entries.any {
                trackingManager.getModelByTrackNo(it.key) != null
            })
        }
        observables.add(s)

        val orderStateManager = component.trackSyncPresenter
        val s2 = orderStateManager.resultNotifier.observeSubscriber(lifecycle, object : LifecycleObservable.Subscriber<SyncBundle> {
            override fun call(orderStateChangedEvent: SyncBundle) {
                // Only version 1 results are handled; a count of 3 synced models replaces {0} with
                // 3, and a count of 0 posts nothing.
                when (orderStateChangedEvent.version) {
                    1 -> {
                        orderStateChangedEvent.data.models.size.takeIf { it > 0 }?.let {
                            toastMessage.set(
                                ResV6APPUser.orderSyncTipsSuccess.globalValue.replace("{0}", it.toString())
                            )
                        }
                    }
                }
            }
        })
        observables.add(s2)
    }

    override fun checkArguments(argument: Bundle?, intent: Intent?): Boolean {
        // A non-empty url argument is handed to TrackUrlHandler with the navigation event before
        // the base check decides the result.
        argument?.getString("url")?.takeIf { it.isNotEmpty() }?.let {
            TrackUrlHandler().handleUrl(it, navigationEvent)
        }
        return super.checkArguments(argument, intent)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.handleActivityResult(requestCode, resultCode, intent)
        // Only RESULT_OK results are handled; each branch requires ACTION_TYPE 1 except 20009,
        // which needs no intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20003) {
                if (intent != null) {
                    val actionType = intent.getIntExtra("ACTION_TYPE", 0)
                    if (actionType == 1) {
                        intent.getBundleExtra("CONTEXT")?.let {
                            // A missing TRACK_NOS list reaches removeTracks as null.
                            removeTracks(it.getStringArrayList("TRACK_NOS"))
                        }
                    }
                }
            } else if (requestCode == 20002) {
                if (intent != null) {
                    val actionType = intent.getIntExtra("ACTION_TYPE", 0)
                    if (actionType == 1) {
                        intent.getBundleExtra("CONTEXT")?.let {
                            // 20002 is the code archiveTracks navigates with, and that call
                            // already cleared the archive tip flag; the numbers come back here and
                            // go through the same method.
                            it.getStringArrayList("TRACK_NOS")?.let { it ->
                                archiveTracks(it)
                            }
                        }
                    }
                }
            } else if (requestCode == 20008) {
                if (intent != null) {
                    val actionType = intent.getIntExtra("ACTION_TYPE", -1)
                    if (actionType == 1) {
                        intent.getBundleExtra("EXTRA")?.let {
                            // RESULT 0 clears the filter (null JSON gives accept-all), 4 navigates
                            // to 20009, and any other value becomes the filter type; for example,
                            // RESULT 2 yields the last-24-hours unread filter.
                            when (val i = it.getInt("RESULT")) {
                                0 -> {
                                    filterHelper.setFilterJson(null)
                                }
                                4 -> {
                                    navigationEvent.sendNavigation(20009)
                                }
                                else -> {
                                    filterHelper.setFilterJson(Gson().toJson(AdvancedFilterData().also {
                                        it.setFilterType(i)
                                    }))
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == 20009) {
                val preferences = component.appSettings
                // Reapplies whatever filter JSON is now in settings, which stores it again and
                // notifies observers.
                filterHelper.setFilterJson(preferences.filterJson)
            }
        }
    }

    /**
     * Both lists use the current predicate, loaded lazily from settings on first use, and keep the
     * DAL's order; each set notifies the bound tab.
     */
    private fun refreshLists() {
        activeTrackNos.set(
            CollectionUtils2.map(
                CollectionUtils2.filter(trackingManager.listUnarchived(), filterHelper.filter),
                ActiveTrackNoConverter
            )
        )

        inactiveTrackNos.set(
            CollectionUtils2.map(
                CollectionUtils2.filter(trackingManager.listArchived(), filterHelper.filter),
                InactiveTrackNoConverter
            )
        )
    }

    /**
     * 移除
     */
    private fun removeTracks(trackNos: List<String>?) {
        val trackingDALModels = trackingManager.getModelsByTrackNos(trackNos)
        // Nothing is deleted and no warning is shown when none of the numbers resolve.
        if (CollectionUtils.isEmpty(trackingDALModels)) {
            return
        }
        trackingManager.delete(*trackingDALModels.toTypedArray())
        toastEvent.showWarning()
    }

    /**
     * 更新最新变更时间
     */
    fun updateLatestUpdateTime(trackNo: String) {
        val trackingDALModel = trackingManager.getModelByTrackNo(trackNo)
        // An unknown number is ignored silently.
        if (trackingDALModel != null) {
            trackingDALModel.latestUpdateTime = Date()
            trackingManager.update(trackingDALModel)
            toastEvent.showWarning()
        }
    }

    /**
     * 取消归档
     */
    fun unarchiveTracks(trackNos: List<String>) {
        // Numbers not found in the DAL are dropped before the limit check.
        val trackingDALModels = trackingManager.getModelsByTrackNos(trackNos).filterNotNull()
        if (CollectionUtils.isEmpty(trackingDALModels)) {
            return
        }
        val limitManager = component.trackSyncManager
        val unarchivedSize = trackingManager.listUnarchived().size
        val cnum = limitManager.cnum
        // The limit check is all or nothing. With cnum 100, 98 unarchived and 5 to restore, 103
        // exceeds 100, so nothing is restored and the message shows 98 and 2; with 102 unarchived,
        // the room of -2 is shown as 0.
        if (trackingDALModels.size + unarchivedSize > cnum) {
            val canAdd = cnum - unarchivedSize

            val sz =
                ResBuyerErrorCode.desc.getValue("-11010106")?.replace("{0}", unarchivedSize.toString())
                    ?.replace("{1}", max(canAdd, 0).toString())
            // The message is sent only if the error description lookup finds the key.
            if (sz != null) {
                toastEvent.send(sz)
            }
            return
        }
        var index = 0
        for (trackingDALModel in trackingDALModels) {
            // Adding 1, 2, 3 ms in list order keeps models changed together from sharing one
            // update time.
            trackingDALModel.latestUpdateTime = Date(System.currentTimeMillis() + (++index))
            trackingDALModel.archived = false
        }
        trackingManager.update(*trackingDALModels.toTypedArray())
        toastEvent.showWarning()
    }

    /**
     * 归档
     */
    fun archiveTracks(trackNos: List<String>) {
        val currentTracks = inactiveTrackNos.get()
        // While the archived list is empty or unset and settings still ask for the tip, the
        // numbers go to navigation 20002 instead of being archived; a RESULT_OK with ACTION_TYPE 1
        // from there calls this method again.
        if ((currentTracks == null || currentTracks.isEmpty()) &&
            component.appSettings.shouldShowArchiveTip()
        ) {
            val bundle = Bundle()
            bundle.putStringArrayList("TRACK_NOS", ArrayList(trackNos))
            navigationEvent.sendNavigationWithObject(20002, bundle)
        } else {
            val trackingDALModels = trackingManager.getModelsByTrackNos(trackNos).filterNotNull()
            if (trackingDALModels.isEmpty()) {
                return
            }
            var index = 0
            for (trackingDALModel in trackingDALModels) {
                trackingDALModel.latestUpdateTime = Date(System.currentTimeMillis() + (++index))
                trackingDALModel.archived = true
                // Archived models are also marked read, so the unread-only filter (type 1) no
                // longer matches them.
                trackingDALModel.hadRead = true
            }
            trackingManager.update(*trackingDALModels.toTypedArray())
            toastEvent.showWarning()
        }

        val sessionManager = component.appSettings
        // This runs after both branches, so the tip flag is cleared even when archiving was
        // deferred to navigation 20002.
        sessionManager.setShowArchiveTip(false)
    }

    fun createItemViewModel(trackNo: String): TrackMainItemViewModel {
        // Each call builds a new row model with its own three subscriptions; nothing is cached
        // here.
        return TrackMainItemViewModel(trackNo, this)
    }

    fun editRemark(trackNo: String) {
        val trackingDALModel = trackingManager.getModelByTrackNo(trackNo)
        // Remark editing navigates to 10003 only for a number still in the DAL; otherwise it only
        // logs.
        if (trackingDALModel != null) {
            navigationEvent.send(
                NavigationCommand(
                    10003,
                    mapOf(
                        "trackNo" to trackNo,
                        "from" to "首页-更多备注"
                    )
                )
            )
        } else {
            Logger.d(TAG, "点击修改别名时单号已被删除(或者标记删除) trackNo:$trackNo ")
        }
    }

    fun pullToRefresh(active: Boolean) {
        // Skipped while refreshing is true, or while the unarchived list is null or empty.
        if (refreshing.get() == true) {
            return
        }
        val currentTracks = activeTrackNos.get()
        if (currentTracks == null || currentTracks.isEmpty()) {
            return
        }
        // at most the first 40 active tracks are refreshed
        backendTrackManager.startTrackingModels(
            activeTrackNos.get()!!.take(40).mapNotNull {
                // Numbers no longer in the DAL are dropped, so fewer than 40 models may be sent.
                val trackingDALModel = trackingManager.getModelByTrackNo(it)
                trackingDALModel
            }.toList()
        )
        // Logs the full active count rather than the number sent: with 55 active numbers, 40 are
        // sent and 55 is logged, with 0 for an active pull and 1 otherwise.
        EventLogger.logEvent("首页-下拉刷新", currentTracks.size.toString(), if (active) "0" else "1")
    }
}
