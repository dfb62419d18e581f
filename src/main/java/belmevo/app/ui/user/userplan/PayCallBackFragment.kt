/*
 * Builds a payment result dialog that cannot be cancelled, using the fragment arguments.
 * IS_SUCCEED selects the success text and colors or the passed MESSAGE, RES_PROVIDER_KEY selects
 * the provider name, and PRICE_STRING fills in the amount. These keys match the extras
 * PayNavigationHandler sets for request 20002. The OK button reports the outcome through
 * finishWithAction.
 */
package belmevo.app.ui.user.userplan

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import belmevo.app.R
import app.ui.databinding.ListItemBindingBase
import app.resource.keys.GDialog
import app.resource.keys.PayField
import app.resource.keys.PayPPaymentResult
import app.resource.keys.PayPaymentProvider
import belmevo.app.uikit.activityandfragment.dialog.BaseDialogFragment
import belmevo.app.uikit.utils.ResourceUtils

class PayCallBackFragment : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a FragmentActivity host or without arguments, the base dialog is returned
        // unchanged.
        if (activity !is FragmentActivity) {
            return super.onCreateDialog(savedInstanceState)
        }
        if (arguments == null) {
            return super.onCreateDialog(savedInstanceState)
        }

        val builder = AlertDialog.Builder(activity as FragmentActivity)
        val binding = ListItemBindingBase.inflate(LayoutInflater.from(context))

        binding.isSelected = arguments!!.getBoolean("IS_SUCCEED")
        val message = if (binding.isSelected) {
            PayPPaymentResult.sbSuccessDesc.getGlobalValue()
        } else {
            arguments!!.getString("MESSAGE")
        }
        binding.title = message
        binding.subtitle = PayField.paymentProvider.getGlobalValue()
        val resProviderKeyProvider = arguments!!.getInt("RES_PROVIDER_KEY", -1)
        // A missing key reads as -1 and becomes null, so the lookup below uses the fixed key "51";
        // a stored 4 looks up "4".
        val resProviderValueProviderKey: Int? = if (resProviderKeyProvider > -1) {
            resProviderKeyProvider
        } else {
            null
        }
        binding.label = PayPaymentProvider.name.getValue(
            resProviderValueProviderKey?.toString() ?: "51")
        binding.detail = PayField.paymentAmount.getGlobalValue()
        binding.description = arguments!!.getString("PRICE_STRING")
        binding.iconResId = if (binding.isSelected) R.color.color_primary else R.color.color_secondary
        binding.textColor = ResourceUtils.getContextColor(context!!, if (binding.isSelected)
            R.color.color_on_primary
        else
            R.color.color_on_secondary)
        binding.buttonLabel = GDialog.buttonOk.getGlobalValue()
        binding.clickListener = View.OnClickListener {
            // Passes 1 after success and 2 after failure.
            finishWithAction(if (binding.isSelected) 1 else 2)
        }
        binding.badgeCount = ResourceUtils.getDimenPixelSize(R.dimen.button_insert_left_right)
        binding.totalCount = ResourceUtils.getDimenPixelSize(R.dimen.button_insert_left_right)

        builder.setView(binding.root)
        val create = builder.create()
        // This must be requested before the dialog is shown, so it comes after create() and before
        // any show.
        create.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and touches outside the dialog do not dismiss it.
        this.isCancelable = false
        return create
    }

    companion object {
        /**
         * The simple class name, usable as the fragment tag.
         */
        val TAG: String = PayCallBackFragment::class.java.simpleName
    }
}
