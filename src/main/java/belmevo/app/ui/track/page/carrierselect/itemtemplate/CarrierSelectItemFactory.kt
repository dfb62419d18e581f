/*
 * Builds the data arrays for the auto-tips, no-history and title rows. Each Pair2 couples a
 * generated BR variable id with the value the row's layout receives. The auto-tips array also
 * carries two listeners that forward to the view model: one sends navigation code 20001 with "0"
 * as its key, and the other posts a toast with the auto-tips text.
 */
package belmevo.app.ui.track.page.carrierselect.itemtemplate

import android.view.View
import app.resource.keys.ResGTrack
import app.databinding.BR
import belmevo.app.R
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.uikit.framework.toolbox.MVVMViewModel
import belmevo.app.uikit.utils.ResourceUtils

object CarrierSelectItemFactory {
    /**
     * Auto item
     */
    fun createAutoTipsItems(viewModel: MVVMViewModel): Array<Pair2<*, *>?> {
        return arrayOf(
            Pair2.of(BR.autoTips, ResGTrack.carrierSearchAuto.getGlobalValue()),
            Pair2.of(BR.background, ResourceUtils.createRoundedBackground(ResourceUtils.getColor2(R.color.gray_200))),
            Pair2.of(BR.onStartTrackChange, AutoTipsClickListener(viewModel)),
            Pair2.of(BR.onShowAutoTipsListener, ShowAutoTipsClickListener(viewModel))
        )
    }

    private class AutoTipsClickListener(private val viewModel: MVVMViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            // This row sends "0" with code 20001, where carrier and express rows send their own
            // key with the same code.
            viewModel.navigationEvent.sendNavigationWithObject(20001, "0")
        }
    }
    private class ShowAutoTipsClickListener(private val viewModel: MVVMViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.toastEvent.send(ResGTrack.carrierSearchAutoTips.getGlobalValue())
        }
    }

    /**
     * Tip item shown when there is no search history
     */
    fun createNullDescItems(): Array<Pair2<*, *>?> {
        return arrayOf(
            Pair2.of(
                BR.content,
                ResGTrack.carrierSearchHistoryNullDesc.getGlobalValue()
            )
        )
    }

    /**
     * The caller passes already resolved text, as the history tab does with its title resource.
     */
    fun createTitleItems(titleString: String): Array<Pair2<*, *>?> {
        return arrayOf(
            Pair2.of(
                BR.titleString,
                titleString
            )
        )
    }
}
