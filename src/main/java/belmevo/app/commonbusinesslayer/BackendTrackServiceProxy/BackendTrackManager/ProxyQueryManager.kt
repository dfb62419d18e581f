/*
 * Coordinates backend tracking queries. startQuery filters incoming requests against pendingModels
 * and the database, starts one BackendTrackQuery proxy for each batch, and records each request in
 * pendingModels, keyed by tracking number. Proxies report back through onQueryResult, which moves
 * matched numbers out of pendingModels, retires proxies with nothing left pending, writes results
 * through TrackRecordUpdater and broadcasts a QueryResult. cancelQuery and stopQuery remove
 * pending entries early, and publishState turns a proxy error into a full stop. All entry points
 * share state and pendingModels, including lists posted on the default EventBus.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.BackendTrackManager

import app.tracking.util.log.Logger
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackCallback
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackConfig
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.BackendTrackQuery
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackInfo
import belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core.model.TrackNoRequest
import belmevo.app.fundamental.NetworkCommunication.VolleyController
import belmevo.app.fundamental.Tools.MainThreadScheduler
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import belmevo.app.trackingdal.TrackingDALModel
import belmevo.app.trackingdal.TrackingDALRealmManager
import de.greenrobot.event.EventBus

/**
 * 后台追踪查询管理器，管理后台的模块查询
 */
internal class ProxyQueryManager(private val trackingManager: TrackingDALRealmManager, private val proxyFactory: ProxyFactory, private val backendTrackRecordWriter: TrackRecordUpdater, private val backendTrackGrouper: TrackGrouper) : BackendTrackCallback {
    /**
     * Subscribers such as BackendTrackAutoHelper receive every QueryResult dispatched through
     * eventSender.
     */
    val observable: LifecycleObservable<QueryResult>
        get(){
            return eventSender.observable
        }

    companion object {
        private val TAG = ProxyQueryManager::class.java.name
    }

    /**
     * 创建后台追踪查询管理器
     * @param volleyController 网络请求队列
     * @param trackingManager 数据库管理器
     * @param configuration 后台cfg配置
     */
    constructor(volleyController: VolleyController, trackingManager: TrackingDALRealmManager, configuration: BackendTrackConfig) : this(
        trackingManager,
        ProxyFactory(volleyController, MainThreadScheduler.getInstance(), configuration),
        TrackRecordUpdater(trackingManager),
        PassThroughGrouper
    ) {}

    //结果的广播
    @Suppress("ConvertSecondaryConstructorToPrimary")
    private val eventSender = LifecycleNotifier<QueryResult>()
    // 查询中的模块
    private val activeProxies = HashSet<BackendTrackQuery>()
    //当前查询状态
    var state = 999
        /**
         * Only this class changes it: startQuery sets 1 when anything is pending, onQueryResult
         * sets 999 or 1, cancelQuery sets 1 or -100, stopQuery sets -100, and publishState sets
         * the proxy's error code.
         */
        private set
    //查询中的model
    private val pendingModels = linkedMapOf<String, BackendTrackRequest>()

    /**
     * A proxy is kept only while at least one of its own requests is still in pendingModels with
     * matching carriers. Iterating over a copy lets the loop remove entries from activeProxies.
     */
    private fun finishIdleProxies(){
        // 将所有无查询的代理模块回收
        for(proxy in ArrayList(this.activeProxies)) {
            val shouldStop = !proxy.pendingModels.values.any {
                val recordedModel = pendingModels[it.trackNo]
                // Carriers are compared in string form, so a number re-queued with different
                // carriers no longer keeps the old proxy alive.
                recordedModel != null && recordedModel.firstCarrier.toString() == it.firstCarrier && recordedModel.secondCarrier.toString() == it.secondCarrier
            }
            if (shouldStop) {
                proxy.reset()
                activeProxies.remove(proxy)
            }
        }

        if (this.activeProxies.isEmpty() && pendingModels.isNotEmpty()){
            Logger.warn(TAG, "所有Proxy查询结束但仍有正在查询的model")
        }
    }

    /**
     * The records are written before stopQuery because stopQuery clears pendingModels. state is
     * assigned afterwards, so the error code replaces the -100 that stopQuery leaves.
     */
    private fun publishState(errorCode: Int) {
        val remainingRequests = pendingModels.keys.map { TrackNoRequest().apply { trackNo = it } }
        val list = backendTrackRecordWriter.updateTrackModels(errorCode, remainingRequests, pendingModels)
        stopQuery()
        state = errorCode
        eventSender.dispatch(QueryResult(-1, errorCode, list, null))
    }

    override fun onQueryResult(proxy: BackendTrackQuery, queriedList: List<TrackNoRequest>?, error: Exception?) {
        Logger.info(TAG, "查询回调调用 返回结果:%s", queriedList)

        // An errorCode of zero or below ends the whole run, not only this proxy's numbers.
        if (proxy.errorCode <= 0) {
            publishState(proxy.errorCode)
            return
        }

        val list = mutableListOf<TrackNoRequest>()
        val map = linkedMapOf<String, BackendTrackRequest>()
        queriedList?.forEach {
            // it是查询的结果，queriedModel是请求
            val queriedModel = proxy.queriedModels[it.trackNo]
            val pendingModel = pendingModels[it.trackNo]
            // For example, if startQuery re-queued a number with a new carrier, the old proxy's
            // reply no longer matches, so it is ignored and the number stays pending for the newer
            // proxy.
            val modelFound = pendingModel?.firstCarrierText == queriedModel?.firstCarrier && pendingModel?.secondCarrierText == queriedModel?.secondCarrier
            if (modelFound) {
                map[it.trackNo] = pendingModel!!
                pendingModels.remove(it.trackNo)
                list.add(it)
            }
        }

		this.finishIdleProxies()

		this.state = if (this.pendingModels.isEmpty()) {
            999
		} else {
            1
		}
        // While numbers remain, a callback that matched nothing is dropped silently. Once nothing
        // is pending, a result is still dispatched, even with an empty list, so subscribers see
        // the run end.
        if (this.state == 1 && list.size == 0) return

        val updatedList = backendTrackRecordWriter.updateTrackModels(state, list, map)
        // The first field is 1 for a partial result and 2 after the last pending number is
        // resolved.
        eventSender.dispatch(QueryResult(if (state == 1) 1 else 2, this.state, updatedList, error))
    }

    fun cancelQuery(trackNos: Set<String>) {
        Logger.info(TAG, "取消查询 单号:%s", trackNos)

        // Only numbers that are currently pending are cancelled; if none match, nothing is written
        // or dispatched.
        val cancelledRequests = trackNos.mapNotNull { pendingModels[it] }
        cancelledRequests.forEach { pendingModels.remove(it.trackNo) }
        val map = cancelledRequests.associateBy { it.trackNo }
        if (map.isEmpty()) return

        this.finishIdleProxies()

        this.state = if (this.pendingModels.isEmpty()) {
            -100
        } else {
            1
        }

        val updatedList = backendTrackRecordWriter.updateTrackModels(-100, map.keys.map { TrackNoRequest().apply { trackNo = it } }, map)
        eventSender.dispatch(QueryResult(-2, -100, updatedList, null))
    }

    init {
        // Registration lets onEventMainThread receive lists posted on the default EventBus.
        EventBus.getDefault().register(this)
    }

    /**
     * The copy-number dialog posts the model it saved on the default EventBus: it is queried at once.
     */
    fun onEventMainThread(modelList: List<TrackingDALModel>) = startTrackingModels(modelList)

    fun startTrackingModels(modelList: List<TrackingDALModel>) {
        val backendModels =  modelList.map { BackendTrackRequest(it.trackNo, it.firstCarrier, it.secondCarrier) }
        startQuery(backendModels.toSet())
    }

    /**
     * 根据请求集合进行查询
     * @param inputSet 请求的单号集合
     */
    fun startQuery(inputSet: Set<BackendTrackRequest>) {
        // Oversized sets are rejected outright rather than trimmed.
        if (inputSet.size > 40){
            Logger.warn(TAG, "请求数量超过限制")
            return
        }

        val requestSet = backendTrackGrouper.group(inputSet)
        val groupedSet = HashSet(requestSet)
        // 对重复的模块更新进去
        for (backendReq in requestSet) {
            val recordedModel = pendingModels[backendReq.trackNo]
            if (recordedModel != null) {
                if (backendReq.firstCarrier == recordedModel.firstCarrier && backendReq.secondCarrier == recordedModel.secondCarrier) {
                    groupedSet.remove(backendReq)
                    continue
                } else {
                    pendingModels.remove(backendReq.trackNo)
                }
            }

            val model = trackingManager.getModelByTrackNo(backendReq.trackNo)
            if (model != null) {
                // The changed flags record whether the requested carriers differ from the stored
                // model's.
                backendReq.setFirstCarrierChanged(backendReq.firstCarrier != model.firstCarrier)
                backendReq.setSecondCarrierChanged(backendReq.secondCarrier != model.secondCarrier)
                pendingModels[backendReq.trackNo] = backendReq
            } else {
                groupedSet.remove(backendReq)
            }
        }

        Logger.info(TAG, "启动查询 请求单号:%s 启动单号:%s", inputSet, groupedSet)

        if (groupedSet.isNotEmpty()) {
            // One proxy covers the whole remaining set, and this manager receives its callbacks.
            val proxyQuery = this.proxyFactory.createProxy(groupedSet.toString(), this)
            val infoList = groupedSet.map { TrackInfo(it.trackNo, it.firstCarrierText, it.secondCarrierText) }
            proxyQuery.startQuery(infoList)
            activeProxies.add(proxyQuery)
        }

        // Running this after registration retires proxies whose requests were all just superseded
        // by the replacements above.
        this.finishIdleProxies()
        if (this.pendingModels.isNotEmpty()){
            state = 1
        }

        if (groupedSet.isNotEmpty()) {
            // The first field 0 announces a start, and the payload lists the stored models being
            // queried.
            eventSender.dispatch(QueryResult(0,
                    state,
                    groupedSet.mapNotNull {trackingManager.getModelByTrackNo(it.trackNo)},
                    null))
        }
    }

    fun startQueryFor(itemModel: BackendTrackRequest) {
        startQuery(setOf(itemModel))
    }

    /**
     * Clears pending work and resets each proxy without writing records. Callers that need records
     * written, like publishState, must write them first.
     */
    fun stopQuery() {
        Logger.info(TAG, "停止查询")

        pendingModels.clear()

        for (proxy in activeProxies) {
            proxy.reset()
        }

        activeProxies.clear()

        this.state = -100
    }

    fun getPendingSnapshot(): HashMap<String, BackendTrackRequest> {
        // Returns a copy, so callers can inspect the pending requests without altering
        // pendingModels.
        return HashMap(this.pendingModels)
    }

    private object PassThroughGrouper : TrackGrouper {
        /**
         * Returns the input set unchanged, so each request is queried as given.
         */
        override fun group(set: Set<BackendTrackRequest>): Set<BackendTrackRequest> {
            return set
        }
    }
}
