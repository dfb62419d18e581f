/*
 * Keeps the latest route config text delivered by EntranceConfigFetcher and answers entrance
 * questions from it through EntranceConfigParser. Each fetch result replaces route and is
 * dispatched as the selected UserEntranceConfig to userEntranceObservable subscribers. The getters
 * rerun parsing and selection on every read. Applied entrance codes are stored in
 * CampaignPreferences, so later checks can tell whether an entrance changed since it was last
 * applied.
 */
package belmevo.app.commonbusinesslayer.config

import common.app.fundamental.preferences.PreferencesTools
import com.google.gson.Gson
import belmevo.app.commonbusinesslayer.campaign.CampaignPreferences
import belmevo.app.commonbusinesslayer.config.util.isPageCampaignEnabled
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleNotifier
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable


class EntranceRouteManager constructor(
        private val preferenceTools: CampaignPreferences,
        private val basePreferencesTools: PreferencesTools,
        /**
         * 路由逻辑处理器
         */
        private val parser: EntranceConfigParser,
        fetchService: EntranceConfigFetcher
) {


    private val userEntranceConfigSender = LifecycleNotifier<UserEntranceConfig?>()
    private var route: String? = null
    /**
     * Null when no config has arrived or entrances are disabled in preferences. The dispatch in
     * init does not check that disable flag.
     */
    private val userEntranceConfig: UserEntranceConfig?
        get() {
            if (route != null) {
                var userEntrance: UserEntranceConfig? = null
                // 没禁用入口的话，goforward
                if (!basePreferencesTools.isEntranceDisabled()) {
                    userEntrance = parser.selectEntrance(route).second

                }
                return userEntrance
            }
            return null
        }


    init {
        // A failed fetch delivers null, which clears route. selectEntrance(null) then yields null,
        // so subscribers receive null.
        fetchService.getResultObservable().addSubscriber { t: String? ->
            route = t
            val selectEntrance = parser.selectEntrance(route)
            userEntranceConfigSender.dispatch(selectEntrance.second)
        }
    }


    val entranceItems: List<ItemKeywordConfig>
        get() = parser.getEntranceItems(route)


    /**
     * 所有入口命中的路由名称
     */
    val routeName: String?
        get() {
            if (route != null) return parser.selectEntrance(route).first
            return null
        }

    val entranceConfig: MainEntrance?
        get() = userEntranceConfig?.mainEntrance

    val routeSpec: DealsMainFloatingEntrance?
        get() = userEntranceConfig?.pageEntrance?.dealsMainFloatingEntrance

    val routeOption: DealsMainPopupEntrance?
        get() = userEntranceConfig?.pageEntrance?.dealsMainPopupEntrance

    val routeAction: BannerInfo?
        get() = userEntranceConfig?.pageEntrance?.trackResultBannerEntrance

    val routeDisplay: TrackStatusSummary?
        get() = userEntranceConfig?.pageEntrance?.trackResultFloatingEntrance


    val routeJson: String?
        get() {
            // Serializes only the route section of the parsed config. Null when the route text is
            // missing or cannot be parsed.
            return parser.parseConfig(route)?.let {
                Gson().toJson(it.routeConfig)
            }
        }

    val userEntranceObservable: LifecycleObservable<UserEntranceConfig?>
        get() = userEntranceConfigSender.observable


    fun isEntranceChanged(): Boolean {
        entranceConfig?.let {
            // A current code of -2 never counts as a change. With saved 5: current 7 gives true
            // and current 5 gives false.
            if (it.code != -2 && it.code != preferenceTools.dealsMainCode) {
                return true
            }
        }
        return false
    }


    /**
     * 有开灰度&& 上一次的灰度码 != 当前入口码
     */
    fun isUpdateRequired(item: EntranceItem?): Boolean {
        return when (item) {
            is BannerInfo, is DealsMainFloatingEntrance -> {
                // An update is needed only when page campaign is enabled and the code is -3,
                // differs from the stored code, or the stored code is -1. Stored 4 with item 4
                // gives false; stored 4 with item 5 gives true.
                if (item.isPageCampaignEnabled
                        && (item.code == -3
                                || preferenceTools.getEntranceCode(item) != item.code
                                || preferenceTools.getEntranceCode(item) == -1)) {
                    return true
                }
                false
            }

            is TrackStatusSummary, is DealsMainPopupEntrance -> {
                // Same test as above but without the -3 case.
                if (item.isPageCampaignEnabled
                        && (preferenceTools.getEntranceCode(item) == -1
                                || preferenceTools.getEntranceCode(item) != item.code)) {
                    return true
                }
                false

            }

            else -> false
        }
    }

    /**
     * Returns null for a null item and Unit otherwise. The code is stored only when
     * isApplyRequired agrees.
     */
    fun applyEntranceItem(item: EntranceItem?): Unit? = item?.let {
        if (isApplyRequired(item)) {
            preferenceTools.setEntranceCode(item, item.code)
        }
    }

    fun isApplyRequired(item: EntranceItem?): Boolean {
        return when (item) {
            is BannerInfo, is DealsMainFloatingEntrance -> {

                // An item with code -3 reports an update but is never stored, so it keeps
                // reporting one.
                if (isUpdateRequired(item) && (item.code != -3)) {
                    return true
                }
                false

            }

            is TrackStatusSummary, is DealsMainPopupEntrance -> true

            else -> false
        }
    }

    /**
     * Saves the main entrance code that isEntranceChanged compares against. Does nothing when no
     * main entrance is selected.
     */
    fun saveCurrentCode() {
        entranceConfig?.let {
            preferenceTools.dealsMainCode = it.code
        }
    }

}
