/*
 * Picks the ordered list of bottom-tab ids and maps each id to a fragment class and to a nav item
 * layout. Both mappings are built from getTabIds, so their positions line up. Every call reads
 * locale, ship config and the preference flag again.
 */
package belmevo.app.ui.main.bottomnav

import android.os.Build
import androidx.fragment.app.Fragment
import app.ui.deals.DealsMainFragment
import app.ui.ship.ShipFragment
import app.trackmain.page.TrackMainFragment
import app.usercenter.ui.UserCenterFragment
import app.binding.recycler.ItemModel
import belmevo.app.R
import belmevo.app.application.YQApplication
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.main.MainTabFragment
import belmevo.app.ui.main.viewmodel.YQMainViewModel

/**
 * 底部 Tab 配置。
 */
object BottomNavTabs {
	private const val PREF_FLAG_ID = 1

	/** 构造当前需要展示的 Tab id 列表。 */
	@JvmStatic
	fun getTabIds(): MutableList<Int> {
		// zh-CN inserts 3 at index 2, giving [0, 1, 3, 2]. Otherwise a non-empty ship config
		// inserts 4, giving [0, 1, 4, 2]. zh-CN wins when both apply.
		val tabIds = mutableListOf(0, 1, 2)
		when {
			isChineseLocale() -> tabIds.add(2, 3)
			hasExtraTabConfig() -> tabIds.add(2, 4)
		}
		if (isPrefFlagEnabled()) {
			// This removes the element 1, not index 1; with zh-CN the list becomes [0, 3, 2].
			tabIds.remove(PREF_FLAG_ID)
		}
		return tabIds
	}

	/** 与 [getTabIds] 顺序一致的 Fragment 列表。 */
	@JvmStatic
	val fragmentClasses: List<Class<out Fragment>>
		get() = getTabIds().map { id ->
			when (id) {
				0 -> TrackMainFragment::class.java
				1 -> DealsMainFragment::class.java
				2 -> UserCenterFragment::class.java
				// Id 3, and any id not listed, falls back to MainTabFragment.
				4 -> ShipFragment::class.java
				else -> MainTabFragment::class.java
			}
		}

	/** 与 [getTabIds] 顺序一致的 ItemModel 列表。 */
	@JvmStatic
	fun createItems(viewModel: YQMainViewModel): List<ItemModel> = getTabIds().map { id ->
		when (id) {
			1 -> ItemModel(R.layout.item_main_bottom_nav_deals, viewModel)
			4 -> ItemModel(R.layout.item_main_bottom_nav_ship, viewModel)
			else -> ItemModel(R.layout.item_main_bottom_nav_common, Pair2.of(viewModel, id))
		}
	}

	private fun isChineseLocale(): Boolean =
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				"zh-CN" == YQApplication.getApplicationComponent().resourceManager.locale

	private fun isPrefFlagEnabled(): Boolean =
		YQApplication.getApplicationComponent().preferencesTools.isEntranceDisabled()

	private fun hasExtraTabConfig(): Boolean =
		!YQApplication.getApplicationComponent().shipControl.configMap.isNullOrEmpty()
}
