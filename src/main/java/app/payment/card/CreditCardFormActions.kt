/*
 * Implements BillingAddressPicker on top of an AddCreditCardVgsFragment. Address edits and
 * address-list requests answer with a message dialog, and going back runs the fragment's back
 * handling. Address loading goes to the PaymentFlowCallbacks shim together with the tracker and
 * fragment, and the shim later hands the chosen WFAddress to the supplied callback.
 */
package app.payment.card

import android.content.res.Resources
import app.dialog.DialogFactory
import app.payment.CommonStrings
import app.payment.PaymentFlowCallbacks
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFAddress
import com.eldaza.payment.profiles.cards.vgs.AddCreditCardVgsFragment

internal class CreditCardFormActions(private val shim: PaymentFlowCallbacks,
                                     private val fragment: AddCreditCardVgsFragment,
                                     private val resources: Resources,
                                     private val scribeTracker: TrackablePage) : BillingAddressPicker {
    override fun onEditAddress() {
        showToast(resources.getString(CommonStrings.payments_please_try_again_later))
    }

    override fun showAddressList() {
        showToast(resources.getString(CommonStrings.payments_validation_error_address))
    }

    override fun goBack() {
        fragment.onBackPressed()
    }

    /**
     * Builds the dialog from the fragment's context, so nothing is shown while the fragment has no
     * context, for example after it has been detached.
     */
    fun showToast(message: String) {
        fragment.context?.let { context ->
            DialogFactory.createDialog(context, message).show()
        }
    }

    override fun loadAddresses(onAddressSelected: (WFAddress) -> Unit) {
        shim.requestAddressEdit(scribeTracker, fragment, onAddressSelected)
    }

    override fun loadAddress(addressId: Long, onAddressSelected: (WFAddress) -> Unit) {
        shim.requestAddressSelection(scribeTracker, fragment, addressId, onAddressSelected)
    }
}
