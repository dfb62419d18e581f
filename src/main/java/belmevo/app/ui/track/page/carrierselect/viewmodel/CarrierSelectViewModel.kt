/*
 * Checks the intent that opens carrier selection, keeps two display flags from it, and passes a
 * chosen carrier back through navigation. checkArguments accepts only an ACTION_VIEW intent that
 * has a data URI, and it reads the onlyReadable and autoItemVisible flags from that URI's query.
 * handleActivityResult turns an OK result for request 20004 into navigation event 20001, carrying
 * the carrier id as text.
 */
package belmevo.app.ui.track.page.carrierselect.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.tracking.util.log.Logger
import app.core.ui.track.detail.TrackDependencies
import belmevo.app.uikit.framework.toolbox.InstanceUtils
import belmevo.app.uikit.framework.toolbox.MVVMViewModel

class CarrierSelectViewModel : MVVMViewModel() {
    companion object {
        private val TAG = CarrierSelectViewModel::class.java.simpleName
    }

    /**
     * Only checkArguments writes this flag; outside code can read it but cannot set it.
     */
    @InstanceUtils.InstanceStateField
   var onlyReadable = false
        private set

    @InstanceUtils.InstanceStateField
     var autoItemVisible = false
        private set

    /**
     * Read once from the app settings when the view model is constructed.
     */
    val latestCarriers: List<String> =
        TrackDependencies.getInstance().appSettings.latestCarriers

    override fun checkArguments(argument: Bundle, intent: Intent?): Boolean {
        intent.let {
            // 外部
            if (intent == null) {
                return false
            }
            if (!(Intent.ACTION_VIEW == intent.action && intent.data != null)) {
                Logger.d(TAG, "action不对或者url为空")
                return false
            }

            try {
                // String?.toBoolean gives true only for "true" in any letter case, so a missing
                // parameter or any other text leaves the flag false.
                onlyReadable = intent.data!!.getQueryParameter("onlyReadable").toBoolean()
                autoItemVisible = intent.data!!.getQueryParameter("autoItemVisible").toBoolean()
            } catch (e: NumberFormatException) {
                Logger.d(TAG, "输入的参数格式不对 ${intent.data}")
                return false
            }

        }
        return true
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20004 -> {
                    // For example, an extra of 42 is sent on as the string "42".
                    val carrier = data?.getIntExtra("KEY_CARRIER_ID", 0)
                    navigationEvent.sendNavigationWithObject(20001, carrier.toString())

                }
                else -> { }
            }
        }
    }
}
