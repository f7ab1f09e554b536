package app.checkout.payment2

import app.addressbook.model.AddressDataModel
import app.cart.basket.BasketCheckoutModel
import app.cart.checkout.CheckoutStateListener
import app.featuretoggles.FeatureToggleKey
import app.payment.onboarding.PaymentToken
import app.wallet.setup.CalmeTiaState

/**
 * Checkout state for cart, address and payment selection. Asynchronous work reports its results
 * through callbacks instead of return values.
 */
internal interface CheckoutStateStore {

    val cartState: BasketCheckoutModel

    val selectedAddress: AddressDataModel?

    val orderTotal: Double

    val isEligible: Boolean

    val selectedAddressId: Long

    val isCheckoutReady: Boolean

    val transactionId: String?

    val shippingAddressCount: Int

    val isPaymentSelected: Boolean

    fun checkEligibility(tag: FeatureToggleKey, eligibilityListener: (Boolean) -> Unit)

    fun hasShippingAddress(): Boolean

    fun isPaymentRequired(): Boolean

    fun getIsCartEmpty(): Boolean

    fun clear()

    fun registerListener(stateListener: CheckoutStateListener)

    /**
     * Null is accepted here and in selectShippingAddress.
     */
    fun selectPaymentToken(dataModel: PaymentToken?)

    fun selectShippingAddress(address: AddressDataModel?)

    /**
     * Setting the default address reports success and failure through separate callbacks.
     */
    fun submitAddress(
        dataModel: AddressDataModel,
        onSetDefaultSuccess: () -> Unit,
        onSetDefaultFailure: () -> Unit
    )

    fun observeAddresses(onAddressesUpdated: (AddressDataModel) -> Unit)

    fun observeCalmeTiaState(
        onCalmeTiaReady: (calmeTiaState: CalmeTiaState) -> Unit,
        onCalmeTiaFailed: () -> Unit
    )

    fun loadCart(onCartReady: () -> Unit, onCartError: () -> Unit)

    fun selectPayment(paymentToken: PaymentToken?, onPaymentSelected: () -> Unit)
}
