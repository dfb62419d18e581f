/*
 * Builds an alert dialog where the user enters a carrier site and a track number. Every label
 * comes from localized resource keys. Each input is backed by a fresh observable string set on the
 * binding, and submit reads both values back, logs them as one event and closes the dialog.
 */
package belmevo.app.ui.track.page.carriersearch

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import belmevo.app.ui.track.page.carriersearch.databinding.DialogCarrierReportBinding
import app.resource.keys.AppTrackCDialogCarrierReport
import app.tracking.util.log.Logger
import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment
import belmevo.app.uikit.databinding.observable.YQObservableString

class CarrierSearchDialogFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! throws if the fragment has no activity when the dialog is created.
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(AppTrackCDialogCarrierReport.title.getGlobalValue())

        val viewBinding = DialogCarrierReportBinding.inflate(activity!!.layoutInflater)
        viewBinding.setCarrierLabel(AppTrackCDialogCarrierReport.carrierSite.getGlobalValue())
        viewBinding.setCarrierInput(YQObservableString())

        viewBinding.setTrackNoLabel(AppTrackCDialogCarrierReport.trackNo.getGlobalValue())
        viewBinding.setTrackNoInput(YQObservableString())

        viewBinding.setCancelText(AppTrackCDialogCarrierReport.actionCancel.getGlobalValue())
        // Cancel closes the dialog without logging anything.
        viewBinding.cancelButton.setOnClickListener { dismiss() }
        viewBinding.setSubmitClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Both inputs were set on the binding above, so the !! holds at click time. Empty
                // fields are logged as they are.
                val carrier = viewBinding.carrierInput!!.get()
                val trackNo = viewBinding.trackNoInput!!.get()
                Logger.logEvent("运输商上报", carrier, trackNo)
                dismiss()
            }
        })

        builder.setView(viewBinding.root)

        return builder.create()

    }
}
