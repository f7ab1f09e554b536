/*
 * Implements PaymentFlow by adding screens through the host fragment's manager and turning each
 * screen's listener interface back into the plain lambdas the caller passed in. Login and address
 * selection go through cartShim cast to FragmentNavigator, so cartShim must also implement that
 * interface or a ClassCastException is thrown. Payment selection and the checkout page are added
 * directly to eldazaFragmentManager. When that manager is null, payment selection, address
 * selection and the checkout page are silently skipped, while requireLogin passes it on unchecked.
 */
package app.checkout.payment2

import app.navigation.FragmentNavigator
import android.content.res.Resources
import android.os.Bundle
import app.cart.basket.BasketMarker
import app.cart.dialog.BaseFragment
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.login.email.EmailChangeListener
import app.payment.onboarding.PaymentToken
import app.tracking.TransactionToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import checkout.address.mode.BasketShippingMode
import com.eldaza.checkout.CheckoutFragment
import com.eldaza.payment.profiles.list.PaymentSelectionFragment
import payment.selection.AddCardInteractor

open class CheckoutPaymentPresenter(
    private val fragment: BaseFragment,
    private val cartShim: BasketMarker,
    private val trackingInfo: TransactionToken,
    private val resources: Resources
) : PaymentFlow {

    override fun requireLogin(onLoggedIn: () -> Unit) {
        (cartShim as FragmentNavigator).showEnterEmail(fragment.getEldazaFragmentManager(), LoginCallback(onLoggedIn))
    }

    override fun showPaymentSelection(
        input: PaymentFlow.PaymentSelectionInput,
        onPaymentSelected: (token: PaymentToken) -> Unit,
        onError: () -> Unit
    ) {
        // Arguments are positional and mapped straight from input, with the transaction id taken
        // from trackingInfo. PaymentSelectionCallback routes submitToken to onPaymentSelected and
        // cancel to onError, while retryWithToken does nothing.
        val paymentSelectionFragment = PaymentSelectionFragment.newInstance(
            null,
            input.shippingAddress,
            input.orderInfo.orderId,
            input.calmeTiaState,
            input.orderInfo.orderTotal,
            input.numShippingAddresses,
            trackingInfo.transactionId,
            resources,
            null,
            null,
            PaymentSelectionCallback(onPaymentSelected, onError)
        )
        fragment.eldazaFragmentManager?.addFragment(paymentSelectionFragment)
    }

    override fun observeAddressSelection(onAddressSelected: (AddressDataModel) -> Unit) {
        // No address starts out selected. A choice arrives through onAddressEdit, which
        // AddressSelectionCallback forwards to onAddressSelected.
        fragment.eldazaFragmentManager?.let {
            (cartShim as FragmentNavigator).showAddresses(it, BasketShippingMode(), NO_SELECTED_ADDRESS_ID, AddressSelectionCallback(onAddressSelected))
        }
    }

    override fun openCheckoutPage(calmeTiaState: CalmeTiaState) {
        val checkoutFragment = CheckoutFragment()
        checkoutFragment.title = ""
        // The session is stored under the "arg_payment_session" key, so reading it back from the
        // fragment's arguments needs that same key.
        val args = Bundle().apply {
            // putParcelable requires CalmeTiaState to stay Parcelable.
            putParcelable("arg_payment_session", calmeTiaState)
        }
        checkoutFragment.arguments = args
        fragment.eldazaFragmentManager?.addFragment(checkoutFragment)
    }

    private class AddressSelectionCallback(
        private val onAddressSelected: (AddressDataModel) -> Unit
    ) : AddressActionListener {

        override fun onAddressEdit(address: AddressDataModel) {
            onAddressSelected(address)
        }

        /** Removing an address selects nothing. */
        override fun onAddressRemove(addressDataModel: AddressDataModel) {}
    }

    private class LoginCallback(
        private val onLoggedIn: () -> Unit
    ) : EmailChangeListener {
        /**
         * Any reported email change, whatever its value, counts as a completed login.
         */
        override fun onEmailChanged(email: String) {
            onLoggedIn()
        }
    }

    private class PaymentSelectionCallback(
        private val onPaymentSelected: (PaymentToken) -> Unit,
        private val onError: () -> Unit
    ) : AddCardInteractor {
        override fun submitToken(dataModel: PaymentToken) {
            onPaymentSelected(dataModel)
        }

        override fun retryWithToken(dataModel: PaymentToken) {}

        override fun cancel() {
            onError()
        }
    }

    companion object {
        /**
         * Passed to showAddresses as the selected address id, so the list opens with no address
         * chosen.
         */
        const val NO_SELECTED_ADDRESS_ID = -1L
    }
}
