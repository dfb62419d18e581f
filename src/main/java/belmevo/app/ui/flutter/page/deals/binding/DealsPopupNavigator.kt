/*
 * Turns navigation command 20001 into a campaign popup dialog. The payload is unpacked as a route
 * name and an EntranceItem, and an exposure event is logged. The dialog is then added under tag
 * "20001" unless a fragment with that tag already exists. Every other code returns false.
 */
package belmevo.app.ui.flutter.page.deals.binding

import androidx.appcompat.app.AppCompatActivity
import app.member.popup.DealsCampaignPopupDialog
import belmevo.app.commonbusinesslayer.config.AnalyticsTracker
import belmevo.app.commonbusinesslayer.config.EntranceItem
import belmevo.app.fundamental.Tools.SingleUIEvent
import belmevo.app.uikit.utils.navigation.NavigationCommand
import belmevo.app.uikit.utils.navigation.NavigationHandler
import belmevo.app.uikit.utils.navigation.NavigationHost

class DealsPopupNavigator(
    activity: AppCompatActivity,
    event: SingleUIEvent<NavigationCommand>
) : NavigationHandler(activity, event) {


    override fun handleRange3(host: NavigationHost?, command: NavigationCommand?): Boolean {
        command?.apply {
            when (code) {
                20001 -> {
                    // Unchecked casts: a payload that is not a Pair holding a String and an
                    // EntranceItem throws ClassCastException here.
                    val pair = command.payload as Pair<*, *>
                    val route = pair.first as String
                    val popupEntrance = pair.second as EntranceItem
                    host?.activity?.run {
                        supportFragmentManager?.let {
                            // The tag lookup keeps a second 20001 command from stacking another
                            // dialog. The method still returns true, since a fragment manager was
                            // found.
                            if (it.findFragmentByTag("20001") == null) {
                                AnalyticsTracker.sendEvent("deals首页popup入口", route, "曝光")
                                it.beginTransaction().apply {
                                    DealsCampaignPopupDialog.newInstance(popupEntrance)
                                        .let { dialog -> add(dialog, "20001") }
                                }.commit()
                            }
                            return true
                        }
                    }
                    // Reached when host, its activity or the fragment manager is null, so the
                    // command counts as unhandled.
                    return false
                }
                else -> return false
            }
        }
        // Reached only for a null command, because every branch of the when returns.
        return super.handleRange3(host, command)
    }
}
