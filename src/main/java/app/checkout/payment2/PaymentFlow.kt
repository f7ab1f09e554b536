package app.checkout.payment2

import app.OrderInfo
import app.addressbook.model.AddressDataModel
import app.payment.onboarding.PaymentToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import com.eldaza.models.responses.WFAddress

/**
 * Checkout navigation steps. Each one reports its outcome through the lambdas passed in, not
 * through a return value.
 */
interface PaymentFlow {

    /**
     * Require the user to be logged in before continuing to checkout.
     * [onLoggedIn] is invoked once the login callback reports back.
     */
    fun requireLogin(onLoggedIn: () -> Unit)

    /**
     * Select a payment method or enter payment information. onPaymentSelected will
     * be invoked with the chosen payment token, onError when the selection reports an error.
     */
    fun showPaymentSelection(
        input: PaymentSelectionInput,
        onPaymentSelected: (token: PaymentToken) -> Unit,
        onError: () -> Unit
    )

    /**
     * Show the user's shipping addresses; [onAddressSelected] receives the chosen address.
     */
    fun observeAddressSelection(onAddressSelected: (AddressDataModel) -> Unit)

    /**
     * Open the checkout page with the given payment session.
     */
    fun openCheckoutPage(calmeTiaState: CalmeTiaState)

    /**
     * Inputs for the payment selection screen. shippingAddress is nullable, and the other fields
     * are required.
     */
    data class PaymentSelectionInput(
        val shippingAddress: WFAddress?,
        val orderInfo: OrderInfo,
        val calmeTiaState: CalmeTiaState,
        val numShippingAddresses: Int
    )
}
