package app.payment

import androidx.fragment.app.FragmentActivity
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.auth.LoginStateProvider
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.navigation.FragmentNavigator
import checkout.address.mode.BasketShippingMode
import com.eldaza.models.responses.WFAddress
import scribe.page.TrackablePage

/**
 * The payment screens' way into the rest of the app (written from its callers, the payment selection
 * router and the card forms): payment is available to a signed-in customer; a payment method's page
 * opens as a web page under its title; an address is picked, or added, on the addresses screen, and the
 * one chosen goes back to the form. The Cyletra account's prompt and benefits sheet have no screen of
 * their own in the app: the prompt opens nothing, and the sheet completes at once.
 */
class PaymentFlowNavigator(
    private val navigator: FragmentNavigator,
    private val loginStateProvider: LoginStateProvider
) : PaymentFlowCallbacks {

    override fun isPaymentAvailable(): Boolean = loginStateProvider.isLoggedIn()

    override fun showPaymentPrompt(activity: FragmentActivity, eldazaFragmentManager: EldazaFragmentManager, title: String) = Unit

    override fun showError(eldazaFragmentManager: EldazaFragmentManager, onClickLink: String, errorMessage: String) =
        navigator.showDisplayUrlWithTitle(eldazaFragmentManager, onClickLink, errorMessage)

    override fun showPaymentSheet(
        activity: FragmentActivity,
        eldazaFragmentManager: EldazaFragmentManager,
        offerBundle: OfferBundle,
        listener: FlowCallback
    ) = listener.onComplete()

    override fun requestAddressSelection(page: TrackablePage, fragment: EldazaBaseFragment, addressId: Long, callback: (WFAddress) -> Unit) {
        fragment.eldazaFragmentManager?.let { navigator.showAddresses(it, BasketShippingMode(), addressId, AddressCallback(callback)) }
    }

    override fun requestAddressEdit(page: TrackablePage, fragment: EldazaBaseFragment, callback: (WFAddress) -> Unit) =
        requestAddressSelection(page, fragment, NO_SELECTED_ADDRESS_ID, callback)

    /** The address the customer picks (or edits) on the addresses screen goes back to the form. */
    private class AddressCallback(private val callback: (WFAddress) -> Unit) : AddressActionListener {
        override fun onAddressEdit(address: AddressDataModel) = callback(address.toWFAddress())
        override fun onAddressRemove(addressDataModel: AddressDataModel) = Unit
    }

    private companion object {
        const val NO_SELECTED_ADDRESS_ID = -1L
    }
}
