package app.checkout

import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import app.addressbook.model.AddressDataModel
import app.basket.shipments.BasketShipmentsDataModel
import app.basket.shipments.PayPalCheckoutDataModel
import app.cart.basket.BasketProvider
import app.cart.basket.LastBasketHolder
import app.cart.checkout.Cart2Repository
import app.checkout.request.FinalizeOrderRequest
import app.checkout.request.ProductUpdateTracker
import app.auth.LoginStateProvider
import app.network.NetworkConfig2
import app.auth.CustomerStore
import app.data.loader.DataSource
import app.offers.presentation.FinancingSubmitApplication
import app.offers.presentation.GetWFinRequestParams
import app.offers.presentation.WFinDataParser
import app.offers.presentation.WFinResponse
import app.shop.financing.model.FinancingAddressDataModel
import com.eldaza.financing.FinancingRequests
import com.eldaza.models.responses.WFResponse
import app.payment.onboarding.PaymentToken
import app.payment.result.PaymentAuthorization
import app.price.PriceFormatter
import com.eldaza.jossandmain.R
import app.tracking.TransactionToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import com.eldaza.models.responses.WFError
import com.eldaza.models.responses.WFReceiptDisplay
import com.eldaza.models.responses.WMFError
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import payment.options.platform.PaymentOptionsFromPlatform

/**
 * The order review's checkout repository (the contract of [CheckoutPresenter]): the checkout's cart, loaded through
 * the cart's repository into the screen's last-basket holder that the order summary and the shipments read; the
 * address and payment method chosen; the offers and rewards the loaded basket carries; and the order placed through
 * the basket's finalize call, whose receipt is then loaded. What it learns on its own it tells the interactor bound
 * to it.
 */
open class OrderReviewRepository(
    private val basketRequests: BasketRequests,
    private val trackingInfo: TransactionToken,
    private val calmeTiaState: CalmeTiaState?,
    gson: Gson,
    private val cartRepository: Cart2Repository,
    private val lastBasket: LastBasketHolder,
    private val basketProvider: BasketProvider,
    private val loginStateProvider: LoginStateProvider,
    private val networkConfig: NetworkConfig2,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val financingApplication: DataSource<GetWFinRequestParams, WFResponse<WFinResponse>>,
    private val customerStore: CustomerStore
) : CheckoutRepository2(basketRequests, trackingInfo, calmeTiaState, gson, networkThread, mainThread), CheckoutPresenter {

    private var interactor: CheckoutInteractor? = null
    private var emailOptOut = false
    private var contentLoaded = false
    private var fragmentProvider: (() -> Fragment?)? = null
    private val orderDisposables = CompositeDisposable()

    private fun basket(): BasketShipmentsDataModel? = lastBasket.lastBasket?.basketShipmentsViewDataModel

    override fun bindView(view: CheckoutInteractor) {
        interactor = view
        cartRepository.setListener(view)
    }

    /**
     * Loads the checkout's cart, then the basket the summary and shipments read, then runs onLoaded. Until a payment
     * method is chosen here, it is the saved card the basket has selected.
     */
    override fun loadCheckout(onLoaded: () -> Unit) {
        getCart {
            cartRepository.refresh()
            cartRepository.setConfirmAction {
                if (getPaymentMethod() == null) selectPaymentMethod(lastBasket.lastBasket?.selectedPaymentToken)
                onLoaded()
            }
        }
    }

    override fun refreshData() = loadCheckout {}

    /** Reloads the basket: retry runs once it is in, cancel when the reload fails. */
    override fun handleRetry(retry: () -> Unit, cancel: () -> Unit) {
        basketRequests.checkoutBasketShow(ProductUpdateTracker(), trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({
                cartRepository.refresh()
                cartRepository.setConfirmAction(retry)
            }, {
                logFailure("Refresh basket", it)
                cancel()
            })
            .addTo(orderDisposables)
    }

    override fun showError(retry: () -> Unit, cancel: () -> Unit) = handleRetry(retry, cancel)

    override fun retryPayment(success: () -> Unit, failure: () -> Unit) = handleRetry(success, failure)

    override fun showRetryDialog(titleId: Int, messageId: Int, onRetry: () -> Unit, onCancel: () -> Unit) {
        interactor?.showErrorMessage(resources.getString(messageId))
        onCancel()
    }

    override fun showMessage(message: String, onDismissed: () -> Unit) {
        interactor?.showErrorMessage(message)
        onDismissed()
    }

    override fun markContentLoaded() {
        contentLoaded = true
    }

    override fun isReady(): Boolean = contentLoaded && calmeTiaState != null

    override fun updateEmailOptIn(isChecked: Boolean) {
        emailOptOut = !isChecked
    }

    override fun isEmailOptOut(): Boolean = emailOptOut

    override fun addAddress(addressDataModel: AddressDataModel) = setShippingAddress(addressDataModel)

    override fun getSelectedAddress(): AddressDataModel? = getShippingAddress()

    /** The address chosen here, else the one the cart's checkout shipped the basket to. */
    override fun getShippingAddress(): AddressDataModel? = super.getShippingAddress() ?: basketProvider.getSelectedShippingAddress()

    override fun reset() = setShippingAddress(null)

    override fun setPaymentMethod(token: PaymentToken?) = selectPaymentMethod(token)

    override fun showFragment(fragmentInit: () -> Fragment?) {
        fragmentProvider = fragmentInit
    }

    override fun getLastFourDigits(): String =
        (getPaymentMethod() as? PaymentToken.CardPaymentTokenDataModel)?.cardNumberMasked?.takeLast(4).orEmpty()

    /** Hands listener the shipping address as the billing address; nothing when none is chosen. */
    override fun selectBillingAddress(listener: (PaymentOptionsFromPlatform.DefaultBillingAddress) -> Unit) {
        getShippingAddress()?.let { address ->
            listener(PaymentOptionsFromPlatform.DefaultBillingAddress(
                address1 = address.address1,
                address2 = address.address2,
                city = address.city,
                firstName = address.firstName,
                lastName = address.lastName,
                phone = address.phoneNumber,
                postalCode = address.zipCode
            ))
        }
    }

    /** The basket's own answer once it is loaded; the checkout's cart's until then. */
    override fun requiresShippingAddress(): Boolean =
        basket()?.hasShippingAddressRequired() ?: super.requiresShippingAddress()

    override fun isAddressValid(): Boolean = !requiresShippingAddress() || getShippingAddress() != null

    override fun isPaymentRequired(): Boolean = getAmount() > 0.0

    override fun canPlaceOrder(): Boolean = getItemCount() > 0 && isAddressValid()

    override fun isInlinePlaceOrderAvailable(): Boolean = basket() != null

    override fun isInlinePlaceOrderEnabled(): Boolean = canPlaceOrder()

    override fun useExpandedPaymentView(): Boolean = getPaymentMethod() == null

    override fun isGuestCheckout(): Boolean = !loginStateProvider.isLoggedIn()

    override fun isLoggedIn(): Boolean = loginStateProvider.isLoggedIn()

    override fun isDefaultAddressSet(): Boolean = getShippingAddress() != null

    override fun isPayPalSelected(): Boolean = getPaymentMethod() is PaymentToken.PayPalPaymentTokenDataModel

    /** The customer's session: onSuccess when signed in, onError for a guest. */
    override fun checkAuthentication(onSuccess: () -> Unit, onError: () -> Unit) =
        if (loginStateProvider.isLoggedIn()) onSuccess() else onError()

    /** The payment session: onSuccess while checkout holds one, onError without. */
    override fun checkSession(onSuccess: () -> Unit, onError: () -> Unit) =
        if (calmeTiaState != null) onSuccess() else onError()

    /** Runs paymentApprovalSuccess once the chosen payment method stands in an open payment session. */
    override fun checkPendingPayment(paymentApprovalSuccess: () -> Unit) {
        if (calmeTiaState != null && getPaymentMethod() != null) paymentApprovalSuccess()
    }

    override fun resumeCheckout() = refreshData()

    /** Starts checkout over: the payment method is dropped and the interactor loads the checkout again. */
    override fun resetState() {
        selectPaymentMethod(null)
        interactor?.hideLoading()
    }

    override fun loadPayPalData(onSuccess: (PayPalCheckoutDataModel) -> Unit, onError: (WFError) -> Unit) {
        basketRequests.payPalInitialize(trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({ onSuccess(PayPalCheckoutDataModel(it.response)) }, {
                logFailure("PayPal initialize", it)
                onError(WFError().apply { message = it.message })
            })
            .addTo(orderDisposables)
    }

    /**
     * The financing application for the basket's financing cart: the applicant the server gives (get_wfin_application),
     * the shipping address with the customer's email, the cart. onError when the basket carries no financing cart, no
     * address is chosen or the applicant cannot be had.
     */
    override fun loadOffers(onSuccess: (FinancingSubmitApplication) -> Unit, onError: (Exception) -> Unit) {
        val cart = basket()?.pelbeTorCart ?: return onError(IllegalStateException("The basket carries no financing cart"))
        val shipTo = getShippingAddress() ?: return onError(IllegalStateException("No shipping address"))
        val address = FinancingAddressDataModel(shipTo.address1.orEmpty(), shipTo.address2.orEmpty(), shipTo.city.orEmpty(),
            shipTo.stateDataModel?.name.orEmpty(), shipTo.zipCode.orEmpty(), shipTo.countryDataModel?.shortName.orEmpty(),
            customerStore.customer.emailAddress)
        val url = networkConfig.secureDomain + FinancingRequests.GET_WFIN_ENDPOINT
        financingApplication.load(GetWFinRequestParams(url, trackingInfo.transactionId))
            .map { WFinDataParser(resources).parseResponse(it.getOrThrow()) }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({ onSuccess(FinancingSubmitApplication(it, address, cart, FinancingSubmitApplication.ANDROID_APPLICATION_SOURCE)) }, {
                logFailure("Financing application", it)
                onError(it as? Exception ?: RuntimeException(it))
            })
            .addTo(orderDisposables)
    }

    override fun submitPayment(paymentAuthorization: PaymentAuthorization, success: () -> Unit) {
        if (paymentAuthorization.token.isNotEmpty()) success()
    }

    override fun getRewardsData() = basket()?.citiRewardsTextDataModel

    override fun getRedemption() = basket()?.citiRewardsDataModel

    override fun getFinancingOffers() = basket()?.citiBenefitsDataModel

    override fun getRewardsSummary() = basket()?.cyletraRewardsTextDataModel

    override fun getOfferBundle() = basket()?.cyletraBenefitsDataModel

    /** The basket offers the store's credit benefits: the store card's financing offers, or the credit account's offers. */
    override fun isEligible(): Boolean? = getFinancingOffers() != null || getOfferBundle()?.getAllOffers()?.isNotEmpty() == true

    override fun getSessionId(): String = getPaymentSessionId()

    override fun getTransactionId(): String = trackingInfo.transactionId

    override fun getOrderId(): String = basket()?.basketDataModel?.orderId?.toString().orEmpty()

    override fun getItemCount(): Int = basket()?.basketDataModel?.itemsCount ?: 0

    override fun getTotalPrice(): Double = basket()?.basketDataModel?.orderTotalsDataModel?.totalCost ?: 0.0

    override fun getAmount(): Double = getTotalPrice()

    override fun getOrderTotalText(): String = priceFormatter.formatPrice(getTotalPrice())

    override fun getPlaceOrderText(): String = resources.getString(R.string.payments_place_order)

    override fun getFinancingRestrictionMessage(): String = basket()?.pelbetorRestrictionErrorMessage.orEmpty()

    override fun getSoiOptOutUrl(): String = networkConfig.baseUrl.orEmpty() + "/help/email_preferences"

    override fun getOfferDetailsUrl(): String = networkConfig.baseUrl.orEmpty() + "/financing/offer_details"

    override fun getPaymentTermsUrl(): String = networkConfig.baseUrl.orEmpty() + "/help/payment_terms"

    override fun getTimestamp(): Long = System.currentTimeMillis()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    /**
     * Sends the order to the basket's finalize call with the payment's token, then loads its receipt: success gets the
     * receipt, error the server's error (null when it names none); finished runs after either.
     */
    override fun placeOrder(
        placeOrderInput: CheckoutPresenter.PlaceOrderInput,
        success: (WFReceiptDisplay) -> Unit,
        error: (WMFError?) -> Unit,
        finished: () -> Unit
    ) {
        val orderId = basket()?.basketDataModel?.orderId ?: 0L
        val request = FinalizeOrderRequest(networkConfig.baseUrl, orderId, placeOrderInput.authToken,
            placeOrderInput.isHardOptOutSubscription, placeOrderInput.cyletraWidgetSessionId)
        basketRequests.placeOrder(request.url, request, trackingInfo.transactionId)
            .flatMap { basketRequests.getReceiptView(mapOf("order_id" to orderId.toString()), trackingInfo.transactionId) }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .doFinally(finished)
            .subscribe({ success(it.response) }, { handlePlaceOrderError(it, error) })
            .addTo(orderDisposables)
    }

    /** The order is placed: the basket the screens hold is stale. */
    override fun onCheckoutComplete() {
        lastBasket.lastBasket = null
        cartRepository.refresh()
    }

    override fun close() {
        fragmentProvider = null
    }

    override fun dismissWith(listener: () -> Unit) {
        clear()
        listener()
    }

    override fun clear() {
        orderDisposables.clear()
        cartRepository.clear()
    }
}
