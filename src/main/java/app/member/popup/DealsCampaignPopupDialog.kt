/*
 * Shows a campaign popup as a dialog fragment. newInstance packs an EntranceItem's route and its
 * light and dark image URLs into the arguments; onCreateView binds the click handlers and loads
 * the matching image with Glide; onDismiss reports the outcome. The clicked flag is set only by
 * the first button and is shared between that handler and onDismiss, so a close event is sent only
 * when the popup is dismissed without that click. Every dismissal, by either button or otherwise,
 * applies the route option to the shared data store.
 */
package app.member.popup

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.tracking.util.log.Logger
import app.deals.databinding.DialogDealsCampaignPopupBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.EntranceItem
import belmevo.app.ui.flutter.common.container.AppContainer
import belmevo.app.uikit.utils.ResourceUtils

class DealsCampaignPopupDialog : DialogFragment() {

    /**
     * Shared data store from the app container. It supplies the route name for analytics and
     * receives the route option when the popup is dismissed.
     */
    private val entranceModel = AppContainer.getInstance().dataStore
    private var clicked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before the dialog's content is set. The transparent
        // background replaces the default dialog window colour.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogDealsCampaignPopupBinding.inflate(layoutInflater, container, false)
        binding.apply {
            setFirstClickListener(View.OnClickListener {
                // Set before dismiss() so that onDismiss sees it and skips the close event.
                clicked = true
                dismiss()
                AnalyticsTracker.sendEvent("deals首页popup入口", entranceModel.routeName, "点击")
                val scheme = arguments?.getString("ROUTE")
                // Any route other than the fixed deals scheme is opened as an ACTION_VIEW intent.
                // Failures such as a missing handler activity are only logged.
                if ("exampleapp://deals.tracking.example/" != scheme) {
                    try {
                        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
                    } catch (e: Exception) {
                        Logger.error("DealsCampaignPopupDialog", "startActivity error: $e")
                    }
                }
            })
            // The second button only dismisses and leaves clicked false, so onDismiss sends the
            // close event.
            setSecondClickListener(View.OnClickListener {
                dismiss()
            })
            // Deferred until the root view's message queue runs. If the fragment has no context by
            // then, no image is loaded.
            root.post {
                context?.let { context ->
                    val img = arguments?.getString("IMG")
                    // A missing dark image falls back to the light one, so dark mode still shows
                    // an image when only IMG is set.
                    val imgDark = arguments?.getString("IMG_DARK") ?: img
                    val url = if (ResourceUtils.isDarkMode(context)) imgDark else img
                    Glide.with(context).load(url).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Posted back to the view so the binding updates on its thread.
                            // executePendingBindings then applies the image at once instead of on
                            // the next frame.
                            root.post {
                                binding.setImage(resource)
                                binding.executePendingBindings()
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                }
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        entranceModel.apply {
            if (!clicked) {
                AnalyticsTracker.sendEvent("deals首页popup入口", routeName, "关闭")
            }
            // Runs on every dismissal, whether or not the first button was clicked.
            applyEntranceItem(routeOption)
        }
    }

    companion object {
        /**
         * Writes the ROUTE, IMG and IMG_DARK keys that onCreateView reads back. A null imgDark
         * leaves that key empty, which makes the dark lookup fall back to IMG.
         */
        fun newInstance(entrance: EntranceItem): DealsCampaignPopupDialog {
            return DealsCampaignPopupDialog().apply {
                arguments = Bundle().apply {
                    putString("ROUTE", entrance.route)
                    putString("IMG", entrance.img)
                    putString("IMG_DARK", entrance.imgDark)
                }
            }
        }
    }
}
