/*
 * Binds one carrier row from a triple of view model, carrier key and read-only flag. The title,
 * the country subtitle and the logo all come from lookups keyed by the carrier key. Both click
 * listeners capture the key: the icon sends navigation code 20003 in read-only mode and 20001
 * otherwise, while the action button always sends 20003.
 */
package belmevo.app.ui.track.page.carrierselect.itemtemplate

import android.view.View
import app.resource.keys.GCountry
import app.resource.keys.GCarrier
import app.resources.TrackUiUtils
import app.ui.databinding.OperationItemBinding
import app.binding.BaseBinder
import app.binding.FieldBinder
import belmevo.app.fundamental.Tools.tuple.Triple
import belmevo.app.uikit.framework.toolbox.MVVMViewModel

class CarrierItemBinding : BaseBinder<Triple<MVVMViewModel, String, Boolean>, OperationItemBinding>() {
    override fun onBind(result: FieldBinder, source: Triple<MVVMViewModel, String, Boolean>, view: OperationItemBinding) {
        val viewModel = source.first
        val key = source.second
        val onlyReadable = source.third

        view.setTitle(GCarrier.name.getValue(key))
        val country = GCarrier.country.getValue(key)
        view.setSubtitle(GCountry.name.getValue(country))
        // The key must be a numeric string, because toInt throws NumberFormatException otherwise;
        // the history tab only passes keys built from parsed integers.
        view.setIcon(TrackUiUtils.loadPostalLogo(key.toInt()))
        view.setIconClickListener(CarrierItemSelectListener(onlyReadable, viewModel, key))
        view.setActionClickListener(CarrierItemDetailListener(viewModel, key))
    }

    private class CarrierItemSelectListener(
        private val onlyReadable: Boolean,
        private val viewModel: MVVMViewModel,
        private val key: String,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // In read-only mode the icon and the action button send the same code with the same
            // key.
            if (onlyReadable) {
                viewModel.navigationEvent.sendNavigationWithObject(20003, key)
            } else {
                viewModel.navigationEvent.sendNavigationWithObject(20001, key)
            }
        }
    }
    private class CarrierItemDetailListener(
        private val viewModel: MVVMViewModel,
        private val key: String,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.navigationEvent.sendNavigationWithObject(20003, key)
        }
    }
}
