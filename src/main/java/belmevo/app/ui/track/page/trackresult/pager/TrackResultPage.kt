/*
 * Binds the tracking result screen: a ViewPager with one page per tracking number, surrounded by
 * back, next, translate and help controls and a floating campaign entrance. The list of numbers
 * goes to ItemListCallback, which rebuilds the pages. The pair of current number and list drives
 * the pager position, button states and click handlers, and yields a child binder for the current
 * item. PageChangeListener feeds page selections back into the view model. Each status-summary
 * change runs setupEntrance, which reads the entrance route manager from TrackDependencies.
 */
package belmevo.app.ui.track.page.trackresult.pager

import android.app.Activity
import android.text.TextUtils
import android.view.View
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import app.databinding.ColorRes
import app.databinding2.DrawableIds
import app.resources.LayoutIds
import app.core.ui.track.detail.TrackDependencies
import shared.app.module.track.databinding.TrackResultBinding
import app.resource.keys.ResGTrackTrans
import app.resource.keys.ResV6APPGuide
import app.tracking.log.core.EventLogger
import app.binding.BaseBinder
import app.binding.FieldBinder
import core.app.ui.binding.pager.BindingPagerAdapter
import app.databinding2.binding.ViewCampaignFloatingEntranceBinding
import app.ui.item.StubBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.TrackStatusSummary
import belmevo.app.ui.track.page.trackresult.item.TrackResultItemBinder
import belmevo.app.ui.track.page.trackresult.share.ResultShareHelper
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultViewModel
import belmevo.app.uikit.utils.ResourceUtils

/**
 * 结果页binder
 */
class TrackResultPage : BaseBinder<TrackResultViewModel, TrackResultBinding>() {
    override fun onBind(binder: FieldBinder?, viewModel: TrackResultViewModel?, binding: TrackResultBinding?) {
        if (binder == null || viewModel == null || binding == null) return
        // One adapter per bind, shared by the pager and the list callback, with the result-item
        // layout mapped to its item binder.
        val itemAdapter = BindingPagerAdapter().also {
            it.registerBinding(LayoutIds.page_track_result_item, TrackResultItemBinder())
        }
        binding.viewPager.also {
            it.adapter = itemAdapter
        }
        binder.bindOneField(viewModel.trackNos, ItemListCallback(itemAdapter, viewModel))

        // Reruns whenever either the current number or the list changes. It rebuilds everything
        // that depends on which page is current.
        binder.bind2(viewModel.currentTrackNo, viewModel.trackNos, object : FieldBinder.Mapper2<String?, List<String>?> {
            override fun map(b1: String?, b2: List<String>?): Array<FieldBinder> {
                // An empty current number, a null list, or a number missing from the list returns
                // here and leaves the UI as it was.
                if (TextUtils.isEmpty(b1) || b2 == null) return arrayOf()
                val indexOf = b2.indexOf(b1)
                if (indexOf == -1) return arrayOf()

                // Back is enabled only after the first page, and next only before the last. With 3
                // numbers at index 0, back is off and next is on; at index 2 the reverse holds.
                binding.operationBack.isEnabled = indexOf > 0
                binding.operationNext.isEnabled = indexOf < b2.size - 1

                // ViewPager reports onPageSelected only when the item actually changes. In that
                // case dragging is false, so PageChangeListener selects the track but logs no
                // swipe.
                binding.viewPager.currentItem = indexOf
                val itemViewModel = viewModel.createItemViewModel(b2[indexOf])
                // Returning here keeps the click handlers from the previous run.
                if (itemViewModel == null) return arrayOf()
                // The handlers capture this run's index, so they are replaced on every rerun. At
                // the ends the button is already disabled, so index - 1 or index + 1 is not
                // reached from there.
                binding.operationBackClick = View.OnClickListener {
                    EventLogger.logEvent("结果页-单号操作", "点击上", if (viewModel.showArchived) "1" else "0")
                    binding.viewPager.currentItem = indexOf - 1
                }
                binding.operationNextClick = View.OnClickListener {
                    EventLogger.logEvent("结果页-单号操作", "点击下", if (viewModel.showArchived) "1" else "0")
                    binding.viewPager.currentItem = indexOf + 1
                }

                binding.operationTranslateClick = View.OnClickListener { viewModel.translateCurrent() }
                binding.operationHelpClick = View.OnClickListener {
                    EventLogger.logEvent("结果页-单号操作", "帮助")
                    viewModel.navigationEvent.sendNavigation(20003)
                }

                // The guide prompt is shown on each run where handleBackPress returns true.
                if (viewModel.handleBackPress()) {
                    showGuide(binding)
                }

                // A fresh binder for the current item's fields, handed back to the parent binder
                // below.
                val detailBinder = FieldBinder()
                //绑定翻译可见性
                ResultShareHelper.bindTranslateVisibility(itemViewModel, detailBinder, object : FieldBinder.Mapper1<Boolean> {
                    override fun call(b1: Boolean?): Array<FieldBinder> {
                        // A null visibility value leaves translateVisible unchanged.
                        b1?.also { binding.translateVisible = b1 }
                        return arrayOf()
                    }

                })
                val context = binding.root.context
                // Status-bar coloring is skipped in dark mode and for contexts that are not an
                // Activity.
                if (!ResourceUtils.isDarkMode(context) && context is Activity) {
                    ResultShareHelper.bindTrackingChanged(itemViewModel, detailBinder, StatusBarColorCallback(itemViewModel, context))
                }
                return arrayOf(detailBinder)
            }

        })
        binding.viewPager.addOnPageChangeListener(PageChangeListener(viewModel))
        // The summary value itself is not used; each change only reruns setupEntrance.
        binder.bindOneField(viewModel.statusInfo, object : FieldBinder.Mapper1<TrackStatusSummary?> {
            override fun call(b1: TrackStatusSummary?): Array<FieldBinder> {
                // 设置广告入口
                setupEntrance(viewModel, binding)
                return arrayOf()
            }
        })
    }

    /**
     * Builds or refreshes the floating entrance from the route manager's state, reusing the
     * inflated view on later calls.
     */
    private fun setupEntrance(viewModel: TrackResultViewModel, binding: TrackResultBinding) {
        val container = TrackDependencies.getInstance()
        val entranceRouteManager = container.entranceRouteManager

        // With no display status, or no update required, any existing entrance stays exactly as it
        // is.
        val status = entranceRouteManager.routeDisplay ?: return
        if (!entranceRouteManager.isUpdateRequired(status)) return
        val trackNo = entranceRouteManager.routeName
        // The exposure event fires only while the stub is still uninflated, so it is sent once per
        // binding rather than on every refresh.
        if (!binding.campaignFloatingEntrance.isInflated) {
            // 统计展示
            AnalyticsTracker.sendEvent("结果页悬浮入口", trackNo, "曝光")
        }
        // Inflates the stub on first use and reuses the existing binding afterwards. The non-null
        // assertion throws if no binding comes back.
        val campaignBinder: ViewCampaignFloatingEntranceBinding = StubBinding.getOrInflate(binding.campaignFloatingEntrance, LayoutIds.view_campaign_floating_entrance)!!
        val context = binding.root
        // Dark mode prefers darkTitle and falls back to title when darkTitle is null. That value
        // is what setImage receives.
        val title: String? = if (ResourceUtils.isDarkMode(context.context))
            status.darkTitle
        else status.title
        campaignBinder.setImage(title ?: status.title)
        // Visibility depends on isApplyRequired, a separate check from isUpdateRequired, so an
        // entrance can be refreshed yet stay hidden.
        campaignBinder.setVisible(entranceRouteManager.isApplyRequired(status))

        // Both listeners are rebuilt on each call so they carry the current status and tracking
        // number.
        campaignBinder.setClickListener(EntranceOpenListener(status, trackNo, viewModel))
        campaignBinder.setCloseListener(EntranceCloseListener(status, trackNo, campaignBinder, entranceRouteManager))
    }

    private fun showGuide(binding: TrackResultBinding) {
        // No guide is shown without an Activity context.
        val context = binding.getRoot().context as? Activity ?: return
        val builder = MaterialTapTargetPrompt.Builder(context)

        builder.also {
            it.setBackgroundColour(ResourceUtils.getContextColor(context, ColorRes.material_tap_target_prompt_color))
            it.setTarget(binding.tapTarget)
            it.setIcon(DrawableIds.translate_icon)
            it.setPrimaryText(ResGTrackTrans.otherAction.getGlobalValue())
            // With auto-dismiss off, ending the prompt depends on TapTargetListener calling
            // finish.
            it.setAutoDismiss(false)
            it.setSecondaryText(ResV6APPGuide.tipsResultTranslation.getGlobalValue())
            it.setAnimationInterpolator(FastOutSlowInInterpolator())
            it.setPromptStateChangeListener(TapTargetListener)
            // create may return null, in which case nothing is shown.
            it.create()?.show()
        }
    }


}
