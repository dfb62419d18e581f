/*
 * Renders one hot-search keyword as a chip and handles its clicks. onBind stamps the item view
 * with the keyword config as its tag. It then either preloads the background URL with Glide or
 * paints a colored ripple chip from the background string. The image listener posts its work back
 * to the view and checks the tag first, so a recycled view ignores results meant for an earlier
 * keyword. The click listener holds the module view model and sends a navigation event built from
 * the keyword's route or its text.
 */
package belmevo.app.ui.deal.module.hot.binder

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import belmevo.app.R
import belmevo.app.ui.deal.module.databinding.DealSearchHotChipBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import app.binding.recycler.diff.DiffComparator
import belmevo.app.commonbusinesslayer.config.ItemKeywordConfig
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.deal.module.hot.DealSearchHotModuleViewModel
import belmevo.app.uikit.utils.ResourceUtils

class HotSearchChipBinder : BaseBinder<Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>, DealSearchHotChipBinding>(),
        DiffComparator<Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>> {
    /**
     * Both diff checks in this class return true for any two chips, whatever keyword they hold.
     */
    override fun areItemsTheSame(a1: Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>, a2: Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>): Boolean {
        return true
    }

    override fun areContentsTheSame(a1: Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>, a2: Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>): Boolean {
        return true
    }

    /**
     * Receives the outcome of one chip's Glide preload and keeps the binding and config, so the
     * posted callbacks can check that the view still shows this config.
     */
    private class ChipImageLoadListener(
            private val vb: DealSearchHotChipBinding,
            private val config: ItemKeywordConfig
    ) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            if (resource != null) {
                vb.root.post(object : Runnable {
                    override fun run() {
                        // onBind sets the tag to the current config, so an identity mismatch means
                        // the view was rebound to another keyword and this image is dropped.
                        if (vb.root.tag !== config) return
                        val chipLayoutParams = vb.chip.layoutParams
                        // Keeps the chip height and scales the width to the image's aspect ratio.
                        // For example, height 60 with a 200×100 image gives 60*200/100 = 120. The
                        // multiplication comes first so integer division loses less.
                        chipLayoutParams.width = chipLayoutParams.height * resource.intrinsicWidth / resource.intrinsicHeight
                        vb.chip.layoutParams = chipLayoutParams

                        vb.chipDrawable = resource
                        vb.chipText = config.text
                        vb.executePendingBindings()
                    }
                })
            }
            // Returning true marks the resource as handled here, so Glide does not hand it to the
            // preload target.
            return true
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // Returning false leaves failure handling to Glide; no color style is applied as a
            // fallback, only the text is shown.
            vb.root.post {
                if (vb.root.tag === config) {
                    vb.chipText = config.text
                    vb.executePendingBindings()
                }
            }
            return false
        }
    }

    override fun onBind(binder: FieldBinder, t: Pair2<DealSearchHotModuleViewModel, ItemKeywordConfig>, vb: DealSearchHotChipBinding) {
        val shotModule = t.first
        val keywordConfig = t.second
        // The tag is the identity token the image callbacks compare against, so it is set before
        // any loading starts.
        vb.root.tag = keywordConfig
        // Only a background starting with "http", in any case, is treated as an image URL. A null
        // background or any other value takes the color path.
        if (keywordConfig.background?.startsWith("http", ignoreCase = true) == true) {
            // this may be an image ,try it
            loadImage(keywordConfig, vb)
        } else {
            applyChipStyle(keywordConfig, vb)
        }
        vb.chipClickListener = ChipClickListener(keywordConfig, shotModule)
    }

    private fun loadImage(config: ItemKeywordConfig, vb: DealSearchHotChipBinding) {
        // preload() fetches without a view target, so the listener is the only path that puts the
        // image on the chip.
        Glide
                .with(vb.root)
                .load(config.background)
                .listener(ChipImageLoadListener(vb, config))
                .preload()
    }

    private fun applyChipStyle(config: ItemKeywordConfig, vb: DealSearchHotChipBinding) {
        vb.chipText = config.text
        val drawable: Drawable? = ResourceUtils.getDrawableById(R.drawable.chip_drawable_default)
        val rippleDrawable = drawable as? RippleDrawable
        val backgroundDrawable = rippleDrawable?.findDrawableByLayerId(R.id.bg) as? GradientDrawable
        val background = config.background
        // Turns a value like "0xFF3366CC" into "#FF3366CC", the form Color.parseColor accepts.
        // Values that already start with "#" pass through unchanged.
        val nUmberForm = background?.replace("0x", "#", true)
        // an unparsable color falls back to the default chip color
        val backgroundColor: Int = nUmberForm?.let { runCatching { Color.parseColor(it) }.getOrNull()?.takeIf { backgroundDrawable != null } }
                ?: ResourceUtils.getContextColor(
                        vb.root.context,
                        R.color.chip_background_color
                )
        // Only the layer with id bg is tinted. If the default drawable is not a RippleDrawable
        // with that layer, nothing is tinted and chipDrawable becomes null.
        backgroundDrawable?.setColor(backgroundColor)
        vb.chipDrawable = rippleDrawable
    }

    private class ChipClickListener(
            private val config: ItemKeywordConfig,
            private val model: DealSearchHotModuleViewModel
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A null or empty route falls back to the keyword text. Navigation code 2 carries the
            // route and 20001 carries the text.
            if ((config.route?.length ?: 0) > 0) {
                model.navigationEvent.sendNavigationWithObject(
                        2,
                        config.route
                )
            } else {
                model.navigationEvent.sendNavigationWithObject(
                        20001,
                        config.text
                )
            }
        }
    }
}
