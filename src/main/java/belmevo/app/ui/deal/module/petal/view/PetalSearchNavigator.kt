/*
 * Turns navigation commands into screen launches by overriding handleRange3 of NavigationHandler:
 * code 20001 starts PetalSearchActivity from the host's activity, and every other code falls
 * through to the base handler.
 */
package belmevo.app.ui.deal.module.petal.view

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import belmevo.app.fundamental.Tools.SingleUIEvent
import belmevo.app.ui.deal.page.petal.PetalSearchActivity
import belmevo.app.uikit.utils.navigation.NavigationCommand
import belmevo.app.uikit.utils.navigation.NavigationHandler
import belmevo.app.uikit.utils.navigation.NavigationHost

class PetalSearchNavigator(activity: AppCompatActivity, ev: SingleUIEvent<NavigationCommand>) : NavigationHandler(activity, ev) {
    override fun handleRange3(wrapper: NavigationHost, navObj: NavigationCommand): Boolean {
        return when (navObj.code) {
            // opens the Petal search page for the query carried by the command
            20001 -> {
                val intent = Intent(wrapper.activity, PetalSearchActivity::class.java)
                // The safe cast means a payload that is not a String puts a null "query" extra
                // rather than throwing.
                intent.putExtra("query", navObj.payload as? String)
                wrapper.activity.startActivity(intent)
                // Returning true marks the command as consumed, so the base handler is not
                // consulted.
                true
            }
            else -> super.handleRange3(wrapper, navObj)
        }
    }
}
