/*
 * Drives the checkout button from the checkout state store. A refresh checks eligibility, then
 * either offers checkout on the web or loads the cart, asking for login first when there is no
 * shipping address. After the cart loads, its state decides between opening the checkout page,
 * showing payment selection, or waiting for an address choice first. attachListener and the
 * presenter must both be set before these paths run. The PaymentFlow router is bound and cleared
 * by the view lifecycle, and every call through it is skipped while it is null.
 */
package app.checkout.payment2

import app.addressbook.model.AddressDataModel
import com.app.basket.R
import app.cart.checkout.CheckoutStateListener
import app.featuretoggles.FeatureToggleKey
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import app.OrderInfo

/**
 * Responsible for the interaction between the payments flow state and the UI
 */
open class CheckoutInteractor (
        private val repository: CheckoutStateStore,
        private val tracker: CheckoutTrackingEvents
) : CheckoutView2 {
    /**
     * Set only by attachListener; reaching an error or navigation path before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CheckoutListener
    /**
     * Nulled in onViewDestroyed, so navigation requested after the view is gone is silently
     * dropped.
     */
    private var router : PaymentFlow? = null
    lateinit var presenter: CheckoutButtonView

    override fun refresh() {
        tracker.trackProceedToCheckout()
        repository.checkEligibility(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL) { isEligible ->
            if (repository.isPaymentRequired() && isEligible == false)
                presenter.showCheckoutOnWebDialog()
            else
                proceedToCheckout()
        }
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onPrimaryAction() {
        repository.clear()
    }

    override fun onLoadingStart() {
       presenter.setCtaLoadingStartState()
    }

    override fun onLoadingEnd() {
        presenter.setCtaLoadingEndState()
    }

    override fun bindPaymentFlow(router: PaymentFlow?) {
        this.router = router
    }

    fun proceedToCheckout() {
        if (repository.hasShippingAddress()) {
            repository.loadCart(
                    onSuccess     = { observeCart() },
                    onError     = { listener.showErrorDialog(R.string.cart_oops_something_went_wrong) })
        } else {
            // Without a bound router nothing happens. After login, the cart is reloaded through
            // the same path as when an address exists.
            router?.requireLogin {
                listener.navigateToCheckout()
                refreshCart()
            }
        }
    }

    fun showPaymentDialog(calmeTiaState: CalmeTiaState) {
        // The input is a snapshot of the store at call time. A chosen token is stored before the
        // checkout page opens.
        router?.showPaymentSelection(PaymentFlow.PaymentSelectionInput(
                shippingAddress = repository.getSelectedAddress()?.toWFAddress(),
                orderInfo =  OrderInfo(repository.orderId, repository.orderTotal),
                calmeTiaState =  calmeTiaState,
                numShippingAddresses =  repository.getShippingAddressCount()),
                { paymentToken ->
                    repository.selectPaymentToken(paymentToken)
                    router?.openCheckoutPage(calmeTiaState)
                }
        ) {
            // The presenter queues this dialog if no view is attached yet.
            presenter.showErrorDialog()
        }
    }

    fun canCheckout() : Boolean {
        // For example, isCheckoutReady false and isEligible false still gives true, so ineligible
        // users are never blocked here.
        return repository.isCheckoutReady || !repository.isEligible
    }

    fun onProceedClick() {
        presenter.disablePrimaryButton()
        presenter.setPrimaryButtonText(
                if (repository.hasShippingAddress()) R.string.cart_proceed_to_checkout else R.string.cart_sign_in_to_proceed_to_checkout)

        if (!repository.isCheckoutReady) {
            // Each address update is tracked and submitted through onDataModelUpdated.
            repository.observeAddresses { address -> (onDataModelUpdated(address)) }
        }

        val updateCta : () -> Unit = {
            updatePrimaryButton()
        }

        when {
            repository.isCartEmpty ->
               updateCta.invoke()
            // A token already in the cart state is reselected and the button is updated
            // immediately.
            repository.cartState.selectedPaymentToken != null -> {
                tracker.trackBillingSelected(repository.cartState.selectedPaymentToken!!)
                repository.selectPaymentToken(repository.cartState.selectedPaymentToken!!)
                updateCta.invoke()
            } else ->
                with(repository.cartState) {
                    (this.selectedPaymentToken ?: this.findPaymentToken(repository.transactionId))?.let { paymentToken ->
                        tracker.trackBillingSelected(paymentToken)
                        repository.selectPayment(paymentToken, updateCta)
                    }
                     ?: updateCta.invoke()
                }

        }
    }

    fun refreshCart() {
        repository.loadCart(
                onSuccess = { observeCart() },
                onError = { listener.showErrorDialog(R.string.cart_oops_something_went_wrong) })

    }

    fun observeCart() {
        repository.observeCalmeTiaState(
                onSuccess = { state -> onCalmeTiaStateChanged(state) },
                onError   = { listener.showErrorDialog(R.string.cart_oops_something_went_wrong) })


    }

    fun onCalmeTiaStateChanged(calmeTiaState: CalmeTiaState) {
        when {
            // The empty-cart case is tested first, so a checkout-ready empty cart opens the page
            // without the payment dialog.
            canCheckout() && repository.isCartEmpty ->
                router?.openCheckoutPage(calmeTiaState)

            canCheckout() ->
                showPaymentDialog(calmeTiaState)

            else -> {
                // Captured before waiting, so the branch taken after address selection uses the
                // cart state at this moment.
                val isPaymentMethodSelected = repository.isCartEmpty
                router?.observeAddressSelection { address ->
                    repository.selectShippingAddress(address)
                    when {
                        isPaymentMethodSelected ->
                            router?.openCheckoutPage(calmeTiaState)

                        else ->
                            showPaymentDialog(calmeTiaState)
                    }
                }

            }
        }
    }

    fun onDataModelUpdated(dataModel: AddressDataModel) {
        // The address id is tracked before the submit event, and the save outcome is tracked when
        // the store calls back.
        tracker.trackShippingAddressSelected(dataModel.addressId)
        tracker.trackAddressSubmit()
        repository.submitAddress(
                dataModel = dataModel,
                onSuccess = { tracker.trackAddressSaveSuccess() },
                onError = { tracker.trackAddressSaveFailure() }
        )
    }

    fun attachListener(out: CheckoutListener) {
        this.listener = out
        // From here on the store can call back into this interactor, including its loading start
        // and end hooks.
        repository.registerListener(this)
    }

    fun updatePrimaryButton() {
        // The button stays disabled once a payment is selected.
        if (repository.isPaymentSelected) {
            presenter.disablePrimaryButton()
        } else {
            presenter.enablePrimaryButton()
        }
    }

    interface CheckoutListener : CheckoutStateListener {

        fun navigateToCheckout()

        fun showErrorDialog(messageResId: Int)
    }
}
