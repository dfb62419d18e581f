/*
 * Handles the carrier-selection navigation codes on top of TrackNavigator, returning true for the
 * four codes it knows and false for any other. Code 20001 returns the chosen carrier, 20003 shows
 * a carrier website tips dialog, 20004 opens the search activity, and 20005 shows the search
 * dialog fragment.
 */
package belmevo.app.ui.track.page.carrierselect.tabs

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import belmevo.app.R
import app.core.ui.track.detail.TrackDependencies
import app.track.navigation.TrackNavigator
import app.dialog.CarrierWebsiteTipsDialog
import belmevo.app.fundamental.Tools.SingleUIEvent
import belmevo.app.ui.track.page.carriersearch.CarrierSearchActivity
import belmevo.app.ui.track.page.carriersearch.CarrierSearchDialogFragment
import belmevo.app.uikit.utils.fragment.FragmentHelper
import belmevo.app.uikit.utils.navigation.NavigationCommand

class CarrierSelectNavigator(activity: AppCompatActivity, event: SingleUIEvent<NavigationCommand>) : TrackNavigator(activity, event) {
    override fun handleExtra(activity: AppCompatActivity, command: NavigationCommand): Boolean {
        when (command.code) {
            20001 -> {
                // The payload must be a numeric string; a non-numeric value makes toInt throw.
                val carrierIdString = command.payload as String
                val carrierId = carrierIdString.toInt()
                // An id of 0 is not recorded in the recent carriers list, but it is still put into
                // the result and returned.
                if (carrierId != 0) {
                    TrackDependencies.getInstance().appSettings.addLatestCarrier(carrierId)
                }
                val intent = activity.intent
                // The id is written into the activity's own launching intent, which is returned
                // with RESULT_OK before the activity finishes.
                intent.putExtra("KEY_CARRIER_ID", carrierId)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                return true
            }

            20003 -> {
                val carrierId = (command.payload as String).toInt()
                CarrierWebsiteTipsDialog.showForCarrier(activity, carrierId)
                return true
            }

            20004 -> {
                val intent = Intent(activity, CarrierSearchActivity::class.java)
                // The Boolean payload comes from the tabs binder's search menu item and becomes
                // the search screen's read-only flag.
                val onlyReadable = command.payload as Boolean
                intent.putExtra("KEY_IS_ONLY_READABLE", onlyReadable)
                // The code 20004 doubles as the request code, so the search result comes back
                // under that number.
                activity.startActivityForResult(intent, command.code)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                return true
            }

            20005 -> {
                // The fragment is tagged with the code as a string, "20005".
                FragmentHelper.showFragment(activity, CarrierSearchDialogFragment::class.java, null, command.code.toString())
                return true
            }

            else -> return false
        }
    }
}
