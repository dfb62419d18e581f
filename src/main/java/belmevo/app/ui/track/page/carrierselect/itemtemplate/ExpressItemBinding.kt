/*
 * Binds one express-carrier row in the same shape as CarrierItemBinding. The triple supplies the
 * view model, the express key and the read-only flag; the icon is drawn from the numeric key and
 * the title comes from the express name resource. The primary click sends navigation code 20003 in
 * read-only mode and 20001 otherwise, and the secondary click sends 20003 whatever the flag.
 */
package belmevo.app.ui.track.page.carrierselect.itemtemplate

import android.view.View
import app.resource.keys.GExpress
import app.resources.TrackUiUtils
import app.ui.databinding.ActionItemBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.uikit.framework.toolbox.MVVMViewModel

class ExpressItemBinding : BaseBinder<Triple<MVVMViewModel, String, Boolean>, ActionItemBinding>() {
    override fun onBind(result: FieldBinder, source: Triple<MVVMViewModel, String, Boolean>, view: ActionItemBinding) {
        val viewModel = source.first
        val key = source.second
        val onlyReadable = source.third

        // key.toInt() throws for a non-numeric key, so only numeric express keys may reach this
        // binder.
        view.setIcon(TrackUiUtils.createCarrierDrawable(key.toInt()))
        view.setTitle(GExpress.name.getValue(key))
        view.setPrimaryClickListener(ExpressItemSelectListener(key, onlyReadable, viewModel))
        view.setSecondaryClickListener(ExpressItemDetailListener(key, onlyReadable, viewModel))
    }

    private class ExpressItemSelectListener(
        private val key: String,
        private val onlyReadable: Boolean,
        private val viewModel: MVVMViewModel,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (onlyReadable) {
                viewModel.navigationEvent.sendNavigationWithObject(20003, key)
            } else {
                viewModel.navigationEvent.sendNavigationWithObject(20001, key)
            }
        }
    }
    private class ExpressItemDetailListener(
        private val key: String,
        private val onlyReadable: Boolean,
        private val viewModel: MVVMViewModel,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.navigationEvent.sendNavigationWithObject(20003, key)
        }
    }
}
