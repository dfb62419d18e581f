/*
 * Binds the deals main page. Each entranceEvent first tries to open a popup entrance, which is
 * sent at most once per binder through navigation code 20001. It then fills a floating campaign
 * entrance inflated into a view stub. While the page lifecycle is resumed, the binder also listens
 * to DealsTabBarVisibility and slides the bottom navigation down or up through its
 * CoordinatorLayout behavior. onFirstBind stores the page binding that the visibility callback
 * relies on.
 */
package belmevo.app.ui.flutter.page.deals.binding

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.databinding2.binding.ViewCampaignFloatingEntranceBinding
import belmevo.app.R
import app.deals.databinding.PageDealsMainFlutterBinding
import app.ui.item.StubBinding
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.ui.flutter.common.container.AppContainer
import belmevo.app.ui.flutter.page.deals.viewmodel.DealsMainFlutterViewModel
import belmevo.app.uikit.utils.ResourceUtils
import belmevo.app.uikit.utils.navigation.NavigationEvent
import belmevo.app.uikit.widget.coordinator.BottomNavigationBehavior

class DealsMainFlutterBinding :
    BaseBinder<DealsMainFlutterViewModel, PageDealsMainFlutterBinding>(),
    DealsTabBarVisibility.VisibilityListener {

    /**
     * Null until onFirstBind runs; until then onVisibilityChanged does nothing.
     */
    private var cachedBinding: PageDealsMainFlutterBinding? = null
    /**
     * Read and set only by showPopupEntrance. Once a popup has been sent it stays true for this
     * binder, so later entrance events do not send it again.
     */
    private var floatingShown = false

    /**
     * Does nothing when routeSpec is null or isUpdateRequired rejects it.
     */
    private fun showFloatingEntrance(
        navigationEvent: NavigationEvent,
        c1: PageDealsMainFlutterBinding
    ) {
        val appContainer = AppContainer.getInstance()
        val routeManager = appContainer.dataStore
        val floatingEntrance =
            routeManager.routeSpec
        if (floatingEntrance != null && routeManager.isUpdateRequired(floatingEntrance)) {
            val route = routeManager.routeName
            // The exposure event is logged only while campaignStub reports that it is not
            // inflated.
            if (!c1.campaignStub.isInflated) {
                AnalyticsTracker.sendEvent("deals首页悬浮入口", route, "曝光")
            }
            c1.campaignStub.apply {
                val itemViewBinding =
                    StubBinding.getOrInflate<ViewCampaignFloatingEntranceBinding>(
                        c1.campaignStub,
                        R.layout.view_campaign_floating_entrance
                    )
                        .let { it as ViewCampaignFloatingEntranceBinding }
                itemViewBinding.apply {
                    val isNight = ResourceUtils.isDarkMode(itemViewBinding.root.context)
                    setImage(
                        if (isNight) {
                            // In dark mode the dark image is used, falling back to img when
                            // imgDark is null; light mode always uses img.
                            floatingEntrance.imgDark ?: floatingEntrance.img
                        } else {
                            floatingEntrance.img
                        }
                    )
                    // Visibility is decided separately by isApplyRequired, so the entrance can be
                    // bound while staying hidden.
                    this.setVisible(
                        routeManager.isApplyRequired(floatingEntrance)
                    )

                    setClickListener {
                        AnalyticsTracker.sendEvent("deals首页悬浮入口", route, "点击")
                        // The click navigates with code 2 and the entrance's route as payload.
                        navigationEvent.sendNavigationWithObject(
                            2,
                            floatingEntrance.route
                        )
                    }
                    setCloseListener {
                        AnalyticsTracker.sendEvent("deals首页悬浮入口", route, "关闭")
                        // The close is recorded through applyEntranceItem before the view is
                        // hidden directly.
                        routeManager.applyEntranceItem(floatingEntrance)
                        this.root.visibility = View.GONE
                    }
                }
            }
        }
    }


    private fun showPopupEntrance(navigationEvent: NavigationEvent) {
        if (floatingShown) return
        val appContainer = AppContainer.getInstance()
        val routeManager = appContainer.dataStore
        val popupEntrance =
            routeManager.routeOption
        if (popupEntrance != null && routeManager.isUpdateRequired(
                popupEntrance
            )
        ) {
            // DealsPopupNavigator casts this payload to a String and an EntranceItem, so changing
            // the Pair's shape breaks those casts.
            navigationEvent.sendNavigationWithObject(
                20001,
                Pair(routeManager.routeName, popupEntrance)
            )
            floatingShown = true
        }
    }


    override fun onBind(
        binder: FieldBinder,
        viewModel: DealsMainFlutterViewModel,
        vb: PageDealsMainFlutterBinding
    ) {

        binder.apply {
            // Both entrances are refreshed on every event, popup first. The `!!` throws if
            // navigationEvent is null.
            bindEvent(viewModel.entranceEvent, object : FieldBinder.Mapper1<Any?> {
                override fun call(it: Any?): Array<FieldBinder> {
                    showPopupEntrance(viewModel.navigationEvent!!)
                    showFloatingEntrance(viewModel.navigationEvent!!, vb)
                    return emptyArray()
                }

            })
        }

        // The listener is added on ON_RESUME and removed on ON_PAUSE, so tab bar messages reach
        // this page only while it is resumed. If lifecycle is null, no listener is ever added.
        viewModel.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    DealsTabBarVisibility.getInstance().addListener(this@DealsMainFlutterBinding)
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    DealsTabBarVisibility.getInstance().removeListener(this@DealsMainFlutterBinding)
                }
            }
        })
    }

    override fun onFirstBind(binding: PageDealsMainFlutterBinding) {
        super.onFirstBind(binding)
        cachedBinding = binding
    }

    override fun onVisibilityChanged(isHidden: Boolean) {
        cachedBinding?.bottomNavigation?.root?.let {
            // 找到BottomNavigation View的父布局，再间接子元素，找到BottomNavigation View对应的behavior对象
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            val behavior =
                layoutParams.behavior as BottomNavigationBehavior?
            // 判断behavior 再执行对应的动画方法（使用例子的View是bottomNavigationView，父布局是CoordinatorLayout布局。）
            if (behavior != null) {
                // slideDown is skipped when visibilityState is already 1, and slideUp is skipped
                // when it is 2, so repeated messages with the same flag do not rerun an animation.
                if (isHidden && behavior.visibilityState != 1) {
                    behavior.slideDown(it)
                } else if (!isHidden && behavior.visibilityState != 2) {
                    behavior.slideUp(it)
                }
            }
        }
    }
}
