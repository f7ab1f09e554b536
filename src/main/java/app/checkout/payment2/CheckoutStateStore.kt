/*
 * Contract for the object that holds checkout state: the cart, the selected address and payment
 * token, order figures and eligibility. Reads are synchronous properties or getters. Eligibility
 * checks, address submission, cart loading, address and payment-session observation, and payment
 * selection report back through callbacks instead, with a separate onError where one is declared.
 * registerListener takes a CheckoutStateListener, the same type CheckoutView2 extends, so such a
 * view can be registered directly.
 */
package app.checkout.payment2

import app.addressbook.model.AddressDataModel
import app.cart.basket.BasketCheckoutModel
import app.cart.checkout.CheckoutStateListener
import app.featuretoggles.FeatureToggleKey
import app.payment.onboarding.PaymentToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState

interface CheckoutStateStore {

    val cartState: BasketCheckoutModel

    fun getSelectedAddress(): AddressDataModel?

    val orderTotal: Double

    val isEligible: Boolean

    val orderId: Long

    val isCheckoutReady: Boolean

    val transactionId: String?

    fun getShippingAddressCount(): Int

    val isPaymentSelected: Boolean

    fun checkEligibility(tag: FeatureToggleKey, eligibilityListener: (Boolean) -> Unit)

    fun hasShippingAddress(): Boolean

    fun isPaymentRequired(): Boolean

    val isCartEmpty: Boolean

    fun clear()

    fun registerListener(stateListener: CheckoutStateListener)

    fun selectPaymentToken(dataModel: PaymentToken?)

    fun selectShippingAddress(address: AddressDataModel)

    fun submitAddress(
        dataModel: AddressDataModel,
        onSuccess: () -> Unit,
        onError: () -> Unit
    )

    fun observeAddresses(onAddressesUpdated: (AddressDataModel) -> Unit)

    fun observeCalmeTiaState(
        onSuccess: (calmeTiaState: CalmeTiaState) -> Unit,
        onError: () -> Unit
    )

    fun loadCart(onSuccess: () -> Unit, onError: () -> Unit)

    fun selectPayment(paymentToken: PaymentToken?, onPaymentSelected: () -> Unit)
}
