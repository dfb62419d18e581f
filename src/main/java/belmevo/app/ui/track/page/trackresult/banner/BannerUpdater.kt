/*
 * Maps the bound banner info and tracking number to the state and side effects of the banner item,
 * and returns no further field binders. Each call updates the visibility, applied and dark-mode
 * values on vb and sends an exposure event for the current tracking number. Only when a reload is
 * needed does it load the image through Glide and replace both click listeners: one navigates to
 * the banner route, the other applies the entrance item and clears carrierInfo.
 */
package belmevo.app.ui.track.page.trackresult.banner

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.ui.databinding.ToggleItemBinding
import app.binding.FieldBinder
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.BannerInfo
import belmevo.app.commonbusinesslayer.config.EntranceRouteManager
import belmevo.app.ui.track.page.trackresult.viewmodel.TrackResultItemViewModel
import belmevo.app.uikit.utils.ResourceUtils

class BannerUpdater(
    private val vb: ToggleItemBinding,
    private val entranceRouteManager: EntranceRouteManager,
    private val viewModel: TrackResultItemViewModel,
) : FieldBinder.Mapper2<BannerInfo?, String?> {
    override fun map(bannerInfo: BannerInfo?, trackNo: String?): Array<FieldBinder> {
        val isDarkMode = ResourceUtils.isDarkMode(vb.root.context)
        val isShow = entranceRouteManager.isUpdateRequired(bannerInfo)
        // banner显示时，深色模式或显示状态变化才重新加载banner
        val needUpdate = isShow && (vb.flag != isDarkMode || vb.isSelected != isShow)

        vb.isSelected = isShow
        vb.isChecked = entranceRouteManager.isApplyRequired(bannerInfo)
        vb.flag = isDarkMode
        if (isShow && TextUtils.equals(
                trackNo,
                viewModel.trackNo
            ) && viewModel.trackCarrier.get() == null
        ) {
            // 仅在当前单号且载体为空时上报曝光
            AnalyticsTracker.sendEvent(
                "结果页banner入口",
                entranceRouteManager.routeName,
                "曝光"
            )
        }

        if (needUpdate) {
            val isDarkMode = ResourceUtils.isDarkMode(vb.root.context)
            // When there is no dark image, the elvis below falls back to the light image.
            val bannerLink = if (isDarkMode) bannerInfo!!.imgDark else bannerInfo!!.img
            Glide.with(vb.root.context).load(bannerLink ?: bannerInfo.img).listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and vb.iconDrawable keeps
                    // its previous value.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // View.post queues the assignment on the root view's main thread, and
                    // returning true tells Glide the result is handled here.
                    vb.root.post {
                        vb.iconDrawable = resource
                    }
                    return true
                }
            }).submit()

            // When no reload happens, the listeners set by an earlier call stay in place, along
            // with the banner info they captured.
            vb.firstClickListener = View.OnClickListener {
                AnalyticsTracker.sendEvent(
                    "结果页banner入口",
                    entranceRouteManager.routeName,
                    "点击"
                )
                viewModel.viewModel.navigationEvent.sendNavigationWithObject(
                    2, bannerInfo.route
                )
            }

            vb.secondClickListener = View.OnClickListener {
                AnalyticsTracker.sendEvent(
                    "结果页banner入口",
                    entranceRouteManager.routeName,
                    "关闭"
                )
                entranceRouteManager.applyEntranceItem(bannerInfo)

                // carrierInfo is the first field that TrackResultBannerBinder binds to this
                // mapper.
                viewModel.viewModel.carrierInfo.set(null)
            }
        }
        return arrayOf()
    }
}
