/*
 * Handles three payment navigation codes on top of UserNavigationHandler. It returns true when a
 * code is consumed and false for any other code. Code 20001 starts PayActivity with product
 * details, 20002 opens PayCallBackFragment inside YQFragmentActivity with the payment result, and
 * 20003 opens PayMethodDialog through navigator. Each branch uses its navigation code as the
 * request code.
 */
package belmevo.app.ui.user.userplan.pay

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ui.startup.UserNavigationHandler
import app.member.model.getDisplayName
import belmevo.app.backendpay.product.MemberProduct
import belmevo.app.fundamental.Tools.SingleUIEvent
import belmevo.app.fundamental.Tools.tuple.Pair2
import belmevo.app.ui.user.pay.PayActivity
import belmevo.app.ui.user.userplan.PayCallBackFragment
import belmevo.app.ui.user.userplan.PayMethodDialog
import belmevo.app.uikit.activityandfragment.YQFragmentActivity
import belmevo.app.uikit.utils.navigation.NavigationCommand

class PayNavigationHandler(activity: AppCompatActivity, event: SingleUIEvent<NavigationCommand>) :
    UserNavigationHandler(activity, event) {

    override fun handleExtra(
        activity: AppCompatActivity,
        navigationObject: NavigationCommand,
    ): Boolean {
        when (navigationObject.code) {
            20001 -> {
                val intent = Intent(activity, PayActivity::class.java)

                // A payload that is not a Pair2 is reported as unhandled. A first element that is
                // not a MemberProduct is consumed without starting anything.
                val payInfo = navigationObject.payload as? Pair2<*, *> ?: return false
                val product = payInfo.first
                val currentSelection = payInfo.second
                val item = product as? MemberProduct ?: return true

                intent.putExtra("name", item.getDisplayName())
                intent.putExtra("sku", item.sku)
                // Selection 3 sets both currency and platform to 1, any other value sets both to
                // 2, and providerType carries the selection itself.
                intent.putExtra("currency", if (currentSelection == 3) 1 else 2)
                intent.putExtra("serviceType", 2)
                intent.putExtra("price", item.price)
                intent.putExtra("tag", item.currencySymbol)
                intent.putExtra("providerType", currentSelection as Int)
                intent.putExtra("platform", if (currentSelection == 3) 1 else 2)

                activity.startActivityForResult(intent, 20001)
                return true
            }

            20002 -> {
                // The four map keys copied below are the same argument keys that
                // PayCallBackFragment reads.
                val payResult = navigationObject.payload as Map<*, *>
                val intent = Intent(activity, YQFragmentActivity::class.java)
                intent.putExtra(
                    "CLASS_NAME",
                    PayCallBackFragment::class.java.name
                )
                intent.putExtra("IS_SUCCEED", payResult["IS_SUCCEED"] as Boolean?)
                intent.putExtra("PRICE_STRING", payResult["PRICE_STRING"] as String?)
                intent.putExtra("MESSAGE", payResult["MESSAGE"] as String?)
                intent.putExtra("RES_PROVIDER_KEY", payResult["RES_PROVIDER_KEY"] as Int?)
                activity.startActivityForResult(intent, 20002)
                return true
            }

            20003 -> {
                // The payload is read as two strings, which become the PayMethodDialog arguments.
                val results = navigationObject.payload as Pair2<*, *>
                navigator.startFragmentForResult(
                    PayMethodDialog::class.java,
                    PayMethodDialog.newArguments(
                        results.first as String,
                        results.second as String
                    ) ,
                    20003
                )
                return true
            }
        }

        return false
    }
}
