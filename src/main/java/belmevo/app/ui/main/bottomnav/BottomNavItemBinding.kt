/*
 * Binds the bottom-navigation item for tab id 1, which BottomNavTabs maps to DealsMainFragment. It
 * logs exposure and clicks, shows a badge for unread deals, and checks the item when tab 1 is
 * selected. When the main campaign is on, it preloads the selected and unselected icons through
 * Glide. Listener flags record which one is ready, and only then is a Runnable posted that loads
 * the right icon into the view. If the route name is not known yet, analytics wait until the
 * entrance observable fires.
 */
package belmevo.app.ui.main.bottomnav

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.ui.binding.CardItemBinding
import app.resource.keys.ResGNavigationMenu
import app.binding.BaseBinder
import app.binding.FieldBinder
import belmevo.app.application.YQApplication
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.MainEntrance
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager
import belmevo.app.commonbusinesslayer.config.UserEntranceConfig
import belmevo.app.commonbusinesslayer.config.util.isMainCampaignEnabled
import belmevo.app.fundamental.Tools.MainThreadScheduler
import belmevo.app.fundamental.Tools.lifecycleobserver.LifecycleObservable
import belmevo.app.ui.main.viewmodel.YQMainViewModel
import belmevo.app.uikit.utils.ResourceUtils
import belmevo.app.uikit.widget.recycler.YQGridLayoutManager

class BottomNavItemBinding : BaseBinder<YQMainViewModel, CardItemBinding>(), YQGridLayoutManager.SpanSizeProvider {
	/**
	 * The ready flags are set by the Glide listener in loadIcon and read on the next mapping.
	 */
	private var selectedImageReady = false
	private var unselectedImageReady = false
	/**
	 * Despite its name, this holds the dark-mode flag from the last campaign bind; it is null
	 * before the first one.
	 */
	private var lastSelected: Boolean? = null

	override fun onBind(binder: FieldBinder, viewModel: YQMainViewModel, binding: CardItemBinding) {
		
		trackTabExposure("曝光")

		binder.bind2(viewModel.accountInfo, viewModel.selectedTab, object : FieldBinder.Mapper2<MainEntrance?, Int?> {
			override fun map(entranceItem: MainEntrance?, selectedTab: Int?): Array<FieldBinder> {
				val isDark =
					ResourceUtils.isDarkMode(binding.root.context)
				val isSelected = selectedTab != null && 1 == selectedTab
				// Icons are reloaded on first bind and whenever the dark mode changes
				val shouldReloadIcon = lastSelected == null || lastSelected != isDark
				// For example, on the first bind lastSelected is null, so a reload is due. An
				// unselected item then gets false even if its image is ready, while a selected
				// item needs only selectedImageReady.
				val shouldUpdateIcon = (isSelected && selectedImageReady) || (!isSelected && unselectedImageReady && !shouldReloadIcon)

				binding.setTitle("f071")
				binding.setSubtitle(ResGNavigationMenu.name.getValue("10"))
				// setSelected receives whether an icon may be shown, not whether the tab is
				// selected.
				binding.setSelected(shouldUpdateIcon)

				// Without an enabled campaign entrance, no icon is loaded and lastSelected stays
				// unchanged.
				if (entranceItem != null && entranceItem.isMainCampaignEnabled) {
					lastSelected = isDark
					val unselectedIcon = if (isDark) entranceItem.unselectedImgWithFallback else entranceItem.unselectedImg
					val selectedIcon = if (isDark) entranceItem.selectedImgWithFallback else entranceItem.selectedImg
					if (shouldReloadIcon) {
						// When both URLs are equal, a single load with a null type marks both
						// flags ready.
						if (unselectedIcon == selectedIcon) {
							loadIcon(binding, null, selectedIcon, viewModel)
						} else {
							loadIcon(binding, "UNSELECTED", unselectedIcon, viewModel)
							loadIcon(binding, "SELECTED", selectedIcon, viewModel)
						}
					} else if (shouldUpdateIcon) {
						// When no reload is due, the already preloaded variant for the current
						// selection is shown.
						postTabIcon(if (isSelected) selectedIcon else unselectedIcon, binding)
					}
				}
				return emptyArray()
			}
		})
		// The badge is visible only for a count above zero; null or 0 hides it.
		binder.bindOneField(viewModel.dealsUnreadCount, UnreadBadgeCallback(binding))
		binding.setClickListener {
			trackTabExposure("点击")
			// Setting tab 1 updates both the mapper above and SelectedStateCallback.
			viewModel.selectedTab.set(1)
		}
		binder.bindOneField(viewModel.selectedTab, SelectedStateCallback(binding))
	}

	override fun getSpanSize() = 1

	/**
	 * Only preloads into Glide's cache. The type picks which ready flag changes, and null means
	 * both.
	 */
	private fun loadIcon(binding: CardItemBinding, type: String?, url: String?, viewModel: YQMainViewModel) {
		Glide.with(binding.root.context)
			.load(url)
			.listener(object : RequestListener<Drawable> {
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Drawable>,
					isFirstResource: Boolean
				): Boolean {
					if (type == null || type == "SELECTED") {
						selectedImageReady = false
					}
					if (type == null || type == "UNSELECTED") {
						unselectedImageReady = false
					}
					// Returning false leaves failure handling to Glide's default path.
					return false
				}

				override fun onResourceReady(
					resource: Drawable,
					model: Any,
					target: Target<Drawable>?,
					dataSource: DataSource,
					isFirstResource: Boolean
				): Boolean {
					if (resource == null) {
						return true
					}
					// The selection is read when the load finishes, since it may have changed
					// since the request.
					val selectedTab = viewModel.selectedTab.get()
					val isDealsSelected = selectedTab != null && selectedTab == 1
					if (type == null) {
						selectedImageReady = true
						unselectedImageReady = true
						binding.setSelected(true)
						postTabIcon(url, binding)
					} else when (type) {
						"SELECTED" -> {
							selectedImageReady = true
							if (isDealsSelected) {
								binding.setSelected(true)
								postTabIcon(url, binding)
							}
						}

						"UNSELECTED" -> {
							unselectedImageReady = true
							if (!isDealsSelected) {
								binding.setSelected(true)
								postTabIcon(url, binding)
							}
						}
					}
					// Returning true tells Glide the resource was handled here.
					return true
				}
			}).preload()
	}

	private fun postTabIcon(url: String?, binding: CardItemBinding) {
		binding.root.post(TabIconLoader(binding, url))
	}

	/**
	 * Sends the event at once when routeName is set. Otherwise it subscribes a DelayedCallback
	 * that retries 100 ms after the entrance observable emits.
	 */
	private fun trackTabExposure(type: String) {
		val entranceRouteManager = YQApplication.getApplicationComponent().entranceRouteManager
		if (entranceRouteManager.routeName != null) {
			AnalyticsTracker.sendEvent("Tabbar入口", entranceRouteManager.routeName, type)
		} else {
			entranceRouteManager.userEntranceObservable.addSubscriber(
				DelayedCallback(
					this, entranceRouteManager, type
				)
			)
		}
	}

	private class UnreadBadgeCallback(private val binding: CardItemBinding) : FieldBinder.Mapper1<Int?> {
		override fun call(count: Int?): Array<FieldBinder> {
			binding.setVisible(count != null && count > 0)
			return emptyArray()
		}
	}

	private class SelectedStateCallback(private val binding: CardItemBinding) : FieldBinder.Mapper1<Int?> {
		override fun call(selectedTabId: Int?): Array<FieldBinder> {
			// Tab 3 leaves the checked state as it is. For example, 1 checks the item, while 0 or
			// null unchecks it.
			if (selectedTabId == null || selectedTabId.toInt() != 3) {
				binding.setChecked(selectedTabId != null && selectedTabId.toInt() == 1) // 选中项状态
			}
			return emptyArray()
		}
	}

	private class TabIconLoader(private val binding: CardItemBinding, private val url: String?) : Runnable {
		override fun run() {
			// Glide refuses to start a load for a destroyed Activity, so such contexts are
			// skipped.
			if (binding.root.context != null &&
				(binding.root.context !is Activity ||
						!(binding.root.context as Activity).isDestroyed)
			) {
				Glide.with(binding.root)
					.load(url)
					.skipMemoryCache(true)
					.into(binding.iconView)
				// Flushes pending data-binding changes on a later pass of the view's queue.
				binding.root.post { binding.executePendingBindings() }
			}
		}
	}

	private class DelayedCallback(private val item: BottomNavItemBinding, entranceRouteManager: EntranceRouteManager, private val type: String) :
		LifecycleObservable.StickySubscriber<UserEntranceConfig?> {
		override fun call(value: UserEntranceConfig?) {
			// The retry runs on the main thread 100 ms after the value arrives.
			MainThreadScheduler.postDelayed(DelayedPostRunnable(this), 100L)
		}

		private class DelayedPostRunnable(private val callback: DelayedCallback) : Runnable {
			override fun run() {
				callback.item.trackTabExposure(callback.type)
			}
		}
	}
	
}
