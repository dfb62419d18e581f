package belmevo.app.ui.track.page.carrierselect.itemtemplate

import android.view.View
import app.resource.keys.ResGTrack
import common.app.track.core.BR
import common.app.track.core.R
import belmevo.app.fundamental.Tools.tuple.T2
import belmevo.app.uikit.framework.toolbox.MVVMViewModel
import belmevo.app.uikit.utils.UITools

object CarrierSelectItemFactory {
    /**
     * Auto item
     */
    fun createAutoTipsItems(viewModel: MVVMViewModel): Array<T2<*, *>?> {
        // Each pair binds a layout variable by its BR id, so every BR id used here must exist as a
        // variable in the auto item layout.
        return arrayOf(
            T2.of(BR.autoTips, ResGTrack.__carrierSearch_auto.get()),
            T2.of(BR.background, UITools.createRoundedBackground(UITools.getColor(R.color.gray_200))),
            T2.of(BR.onStartTrackChange, AutoTipsClickListener(viewModel)),
            T2.of(BR.onShowAutoTipsListener, ShowAutoTipsClickListener(viewModel))
        )
    }

    private class AutoTipsClickListener(private val viewModel: MVVMViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Sends "0" in place of a carrier key, using the same event code that a non-read-only
            // carrier or express row sends with its key.
            viewModel.navigationEvent.send(20001, "0")
        }
    }
    private class ShowAutoTipsClickListener(private val viewModel: MVVMViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.toastEvent.send(ResGTrack.__carrierSearch_autoTips.get())
        }
    }

    /**
     * Tip item shown when there is no search history
     */
    fun createNullDescItems(): Array<T2<*, *>?> {
        return arrayOf(
            T2.of(
                BR.content,
                ResGTrack.__carrierSearch_historyNullDesc.get()
            )
        )
    }

    /**
     * Single-variable header row; the caller passes text that is already localized.
     */
    fun createTitleItems(titleString: String): Array<T2<*, *>?> {
        return arrayOf(
            T2.of(
                BR.titleString,
                titleString
            )
        )
    }
}
