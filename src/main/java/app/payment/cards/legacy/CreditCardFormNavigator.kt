/*
 * Carries out card-form navigation on an AddCreditCardFragment. Dialogs are built with
 * DialogFactory, and back steps call the fragment's onBackPressed. Address picking goes to
 * PaymentFlowCallbacks along with the tracker page.
 */
package app.payment.cards.legacy

import app.dialog.DialogFactory
import app.payment.PaymentFlowCallbacks
import com.eldaza.models.responses.WFAddress
import com.eldaza.payment.profiles.cards.legacy.AddCreditCardFragment
import scribe.page.TrackablePage

internal class CreditCardFormNavigator(private val fragment: AddCreditCardFragment, private val shim: PaymentFlowCallbacks, private val scribeTracker: TrackablePage) : CreditCardFormNavigation {
    override fun showErrorDialog(message: String) {
        // Returns without showing anything when the fragment has no activity; clicking the dialog
        // also navigates back.
        val activity = fragment.activity ?: return
        DialogFactory.createDialog(activity, message, onClick = {
            fragment.onBackPressed()
        }).show()
    }

    override fun selectBillingAddress(listener: (WFAddress) -> Unit) {
        shim.requestAddressEdit(scribeTracker, fragment, listener)
    }

    override fun goBack() {
        fragment.onBackPressed()
    }

    override fun showToast(message: String) {
        // Shows the message in a DialogFactory dialog with no click handler, and does nothing when
        // the fragment has no context.
        val context = fragment.context ?: return
        DialogFactory.createDialog(context, message).show()
    }

    override fun selectAddressById(addressId: Long, listener: (WFAddress) -> Unit) {
            shim.requestAddressSelection(scribeTracker, fragment, addressId, listener)
    }
}
