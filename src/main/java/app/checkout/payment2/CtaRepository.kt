/*
 * Implements checkout state by reading the last stored basket and the basket repository's selected
 * address and payment token, and by sending basket requests. Each network call subscribes on
 * networkThread, delivers on mainThread and is added to one shared CompositeDisposable, so clear()
 * cancels all pending work. Shipping selection is kept in a local flag that only
 * selectShippingAddress or a successful submitAddress set, and that flag drives isCheckoutReady
 * and getSelectedAddress. loadCart needs registerListener to run first, and members that use !! on
 * the last basket need a basket to be stored already.
 */
package app.checkout.payment2

import com.eldaza.errors.AbstractErrorWrapper
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import app.addressbook.model.AddressDataModel
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.cart.basket.BasketCheckoutModel
import app.cart.basket.BasketRepository
import app.cart.basket.LastBasketHolder
import app.cart.checkout.CheckoutStateListener
import app.checkout.request.CheckoutOnePageViewRequest
import app.checkout.request.SetCardRequest
import app.checkout.request.ShippingSelectRequest
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logErrorWrapper
import logging.frontend.LogFrameworkStarter
import app.network.NetworkConfig2
import app.payment.onboarding.PaymentToken
import d.a.p3.payment.card.CardPaymentMethod
import app.price.PriceFormatter
import app.tracking.TransactionToken
import app.wallet.setup.CalmeTiaStateSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import app.lists.rename.Logger
import kotlin.math.roundToInt

class CtaRepository(
    private val wholeBasketProvider: LastBasketHolder,
    private val basketHelper: BasketRepository,
    private val loginStateProvider: LoginStateProvider,
    private val networkConfig: NetworkConfig2,
    private val basketRequests: BasketRequests,
    private val trackingInfo: TransactionToken,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val priceFormatter: PriceFormatter,
    private val customerProvider: CustomerStore,
    private val tracker: CheckoutTrackingEvents,
    private val createCalmeTiaState: CalmeTiaStateSource,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : CheckoutStateStore {

    /**
     * Uses !!, so reading this before any basket is stored throws NullPointerException.
     */
    override val cartState: BasketCheckoutModel get() = wholeBasketProvider.lastBasket!!

    /**
     * True only after this instance has selected a shipping address, whatever the basket contains.
     */
    override val isCheckoutReady: Boolean get() = isShippingAddressSelected

    override fun getSelectedAddress(): AddressDataModel? =
        if (isShippingAddressSelected) basketHelper.getSelectedShippingAddress() else null

    fun getSelectedTokenId() = basketHelper.getSelectedPaymentToken()?.tokenId

    /**
     * True when the last basket has any items; with no basket or an empty item list it is false,
     * whatever payment token is selected.
     */
    override val isPaymentSelected: Boolean
        get() = wholeBasketProvider.lastBasket?.allItems?.isNotEmpty() ?: false

    override fun selectPayment(
        dataModel: PaymentToken?, onComplete: () -> Unit
    ) {
        // A null token, or one with a null tokenId, ends the call with no request, and onComplete
        // is not called.
        val tokenId = dataModel?.tokenId ?: return

        val setCardRequest = SetCardRequest(networkConfig.baseUrl, tokenId)

        compositeDisposable.add(
            basketRequests.checkoutBillingSetCard(
                setCardRequest.url, setCardRequest, transactionId
            )
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // The token is stored only after the server accepted it.
                        basketHelper.setSelectedPaymentToken(dataModel)
                        onComplete()
                    },
                    {
                        // On failure onComplete still runs so the caller can go on, but the
                        // previously selected token stays in place.
                        logWarning("Set payment method", it)
                        onComplete()
                    }
                )
        )
    }

    override fun observeAddresses(
        onSuccess: (AddressDataModel) -> Unit
    ) {
        // Logged-out users get no request, and onSuccess is never called.
        if (!loginStateProvider.isLoggedIn()) return

        val defaultRequestData = CheckoutOnePageViewRequest(networkConfig.baseUrl.orEmpty())
        // Responses whose shippingAddress is null are filtered out, so onSuccess is not called and
        // nothing is logged for them.
        compositeDisposable.add(
            basketRequests.getDefaultShippingAddress(defaultRequestData.url, defaultRequestData, transactionId)
                .filter { it.response.shippingAddress != null }
                .map {
                    // The !! holds because the filter above lets only non-null addresses through.
                    AddressDataModel(it.response.shippingAddress!!)
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { it?.let(onSuccess) },
                    { logWarning("Get default shipping address", it) }
                )
        )
    }

    override fun getShippingAddressCount(): Int {
        return wholeBasketProvider.lastBasket!!.shippingAddresses.size
    }

    /**
     * Starts false for each new instance and is only ever set to true, so it does not reset when
     * the basket changes.
     */
    private var isShippingAddressSelected: Boolean = false

    /**
     * Sets the address locally with no server request, unlike submitAddress.
     */
    override fun selectShippingAddress(dataModel: AddressDataModel) {
        basketHelper.setSelectedShippingAddress(dataModel)
        isShippingAddressSelected = true
    }

    override fun hasShippingAddress(): Boolean {
        // Depends only on login state, so a logged-in customer gets true whether or not any
        // address is saved.
        return loginStateProvider.isLoggedIn()
    }

    override fun submitAddress(
        dataModel: AddressDataModel,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        val shippingData = ShippingSelectRequest(networkConfig.baseUrl, dataModel.addressId, dataModel.isRegistryAddress)

        compositeDisposable.add(
            basketRequests.checkoutShippingSelectAddresses(
                shippingData.url,
                shippingData,
                transactionId
            )
                .map { it.response }
                .flatMap {
                    // A response with a non-empty errors list becomes an error and takes the
                    // onError path; a null or empty list counts as success.
                    if (it.errors?.isNotEmpty() == true) {
                        Observable.error<Throwable>(Throwable())
                    } else {
                        Observable.just(it)
                    }
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // Local state changes only after the server confirmed the address, so a
                        // failed call leaves the previous selection and the flag untouched.
                        basketHelper.setSelectedShippingAddress(dataModel)
                        isShippingAddressSelected = true
                        onSuccess()
                    },
                    {
                        logWarning("Set shipping address", it)
                        onError()
                    }
                )
        )
    }

    /**
     * Read on each access, so each request carries the tracking token's current transaction id.
     */
    override val transactionId: String
        get() = trackingInfo.transactionId

    /**
     * After clear() disposes this container, RxJava disposes any subscription added later at once,
     * so calls made after clear() deliver no callbacks.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun clear() {
        compositeDisposable.dispose()
    }

    override fun registerListener(listener: CheckoutStateListener) {
        // Replaces any earlier listener; loadCart reads this lateinit field, so this must be
        // called before loadCart.
        this.listener = listener
    }

    /**
     * Throws if no basket has been stored yet. observeCalmeTiaState depends on this.
     */
    override val orderId: Long
        get() = wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel.basketDataModel.orderId

    /**
     * Falls back to 0.0 when any link from the basket down to creditCardTotal is null.
     */
    override val orderTotal: Double
        get() = wholeBasketProvider.lastBasket
            ?.basketShipmentsViewDataModel
            ?.basketDataModel
            ?.orderTotalsDataModel
            ?.creditCardTotal ?: 0.0

    override val isEligible: Boolean
        get() {
            val basketShipmentsDM = wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel
            // False with no basket; otherwise it follows whether the shipments model requires a
            // shipping address.
            return basketShipmentsDM != null && basketShipmentsDM.hasShippingAddressRequired()
        }

    /**
     * Appends " failed" to msg, so "Set payment method" is logged as "Set payment method failed",
     * with the throwable wrapped by NetworkErrorMapper.
     */
    fun logWarning(msg: String, throwable: Throwable) {
        val errorMessage = "$msg failed"
        val wrapper: AbstractErrorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, throwable)
        LogFrameworkStarter.logErrorWrapper(TAG, errorMessage, wrapper)
    }

    /**
     * Single.fromObservable fails when the toggle observable emits nothing or more than one value;
     * each failure reports false to isEnabled and is logged at info level.
     */
    override fun checkEligibility(key: FeatureToggleKey, isEnabled: (Boolean) -> Unit) {
        compositeDisposable.add(
            Single.fromObservable(featureTogglesHelper.getToggleValueAsObservable(key))
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { isEnabled(it) },
                    {
                        isEnabled(false)
                        Logger.info(TAG, "Error getting ${key.name} feature toggle value", it)
                    }
                )
        )
    }

    /**
     * Stores the token locally with no request, unlike selectPayment; null clears the selection.
     */
    override fun selectPaymentToken(selected: PaymentToken?) {
        basketHelper.setSelectedPaymentToken(selected)
    }

    override fun isPaymentRequired(): Boolean {
        // True only when the credit card total is above zero; a missing basket or total counts as
        // 0.0 and gives false.
        return (wholeBasketProvider.lastBasket?.basketShipmentsViewDataModel
            ?.basketDataModel?.orderTotalsDataModel?.creditCardTotal ?: 0.0) > 0.0
    }

    /**
     * Returns whether a payment token is selected; basket items are not looked at.
     */
    override val isCartEmpty: Boolean get() = basketHelper.getSelectedPaymentToken() != null

    override fun loadCart(onSuccess: () -> Unit, onError: () -> Unit) {
        // Throws UninitializedPropertyAccessException if registerListener has not been called.
        listener.onLoadingStart()

        // doOnTerminate calls onLoadingEnd on success and on error, before onSuccess or onError,
        // but not when clear() disposes the call first.
        compositeDisposable.add(
            basketRequests
                .proceedToCheckout()
                .map { it.response }
                .flatMap {
                    // A response can arrive yet report proceedToCheckoutSuccess false; that case
                    // becomes an error so onError runs.
                    if (it.proceedToCheckoutSuccess) {
                        Single.just(it)
                    } else {
                        Single.error(Throwable())
                    }
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .doOnTerminate { listener.onLoadingEnd() }
                .subscribe(
                    { onSuccess() },
                    {
                        logWarning("Proceed to checkout", it)
                        onError()
                    }
                )
        )
    }

    override fun observeCalmeTiaState(
        onSuccess: (state: CalmeTiaStateSource.CalmeTiaState) -> Unit,
        onError: () -> Unit
    ) {
        // Compares the selected token's paymentMethodId with the card method id as a string; with
        // no token selected this is false.
        val hasDefaultOrServerSideTokenCreditCard =
            basketHelper.getSelectedPaymentToken()?.paymentMethodId == CardPaymentMethod.id.toString()

        // single(false) takes the one emitted toggle value, uses false if the observable completes
        // empty, and errors if it emits more than one.
        compositeDisposable.add(
            // Read ad hoc: the WayPay toggles are not injected yet at this early checkout step
            featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ENABLE_PAYMENTS_ANDROID_CARDS_WAYPAY
            )
                .single(false)
                .flatMap { isCardsViaWayPayEnabled ->
                    val useDefaultProfile = hasDefaultOrServerSideTokenCreditCard &&
                            isCardsViaWayPayEnabled

                    // The amount goes out in minor units. roundToInt() rounds to the nearest unit, so an
                    // orderTotal of 12.50 becomes 1250. With no basket, orderTotal is 0.0, but
                    // orderId uses !! and throws. Inside flatMap that throw reaches onError.
                    val input = CalmeTiaStateSource.CalmeTiaInput(
                        amount = (orderTotal * PERCENT_MULTIPLIER).roundToInt(),
                        currency = priceFormatter.getCurrencyCode2(),
                        orderId = orderId.toString(),
                        customerId = customerProvider.customer.customerId,
                        useDefaultPaymentProfile = useDefaultProfile
                    )

                    // doOnSuccess runs before observeOn, so the selected token is updated before
                    // onSuccess is delivered on mainThread.
                    createCalmeTiaState.createCalmeTiaState(input)
                        .doOnSuccess { calmeTiaState ->
                            if (useDefaultProfile) {
                                // When the default profile was requested and the session returns
                                // one, it becomes the selected card token; with no profile the
                                // selection is cleared.
                                calmeTiaState.paymentSession.paymentProfile?.let {
                                    // Tracking happens before the type mapping, so an unsupported
                                    // card type is still tracked.
                                    tracker.trackAutoSelectCards()
                                    // Maps the profile's paymentMethodId to a numeric type id,
                                    // e.g. "VISA" gives 1 and both "AMEX" and "AMERICAN_EXPRESS"
                                    // give 3; any other value throws inside doOnSuccess, turning
                                    // the success into an error so onError runs instead of
                                    // onSuccess.
                                    val creditCardTypeId = when (it.paymentMethodId) {
                                        "ELDAZA" -> 0
                                        "VISA" -> 1
                                        "AMEX", "AMERICAN_EXPRESS" -> 3
                                        "DISCOVER" -> 4
                                        "MASTERCARD" -> 2
                                        "MAESTRO" -> 8
                                        "VISAEUROPE" -> 5
                                        "SOLO" -> 9
                                        "MASTERCARDEUROPE" -> 6
                                        "CYLETRA" -> 45
                                        "CITIWFCC" -> 50
                                        "CITIWFMC" -> 51
                                        "AMEXEUROPE" -> 7
                                        "MASTERCARDEUROPEEUR" -> 12
                                        "AMEXEUROPEEUR" -> 13
                                        "VISAEUROPEEUR" -> 11
                                        "MAESTROEUROPEEUR" -> 14
                                        "SOLOEUROPE" -> 15
                                        else -> error("Unsupported creditCardTypeId: ${it.paymentMethodId}")
                                    }

                                    // The token reuses the profile's paymentMethodId as
                                    // creditCardId and lastFour as the masked number, and carries
                                    // the card payment method id.
                                    val paymentToken = PaymentToken.CardPaymentTokenDataModel(
                                        creditCardId = it.paymentMethodId,
                                        creditCardTypeId = creditCardTypeId,
                                        cardNumberMasked = it.lastFour,
                                        cardHolderName = "",
                                        paymentMethodId = CardPaymentMethod.id.toString()
                                    )
                                    // Goes through selectPaymentToken, so it is stored locally
                                    // with no server request.
                                    selectPaymentToken(paymentToken)
                                } ?: run {
                                basketHelper.setSelectedPaymentToken(null)
                            }
                            }
                        }
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { calmeTiaState ->
                        onSuccess(calmeTiaState)
                        Logger.info(TAG, "CalmeTiaState: $calmeTiaState")
                    },
                    { error ->
                        onError()
                        Logger.warning(TAG, "Create CalmeTiaState failed", error)
                    }
                )
        )
    }

    private lateinit var listener: CheckoutStateListener

    companion object {
        private val PACKAGE_NAME = CtaRepository::class.java.`package`?.name
        /**
         * Scales a currency amount to minor units, e.g. 12.5 becomes 1250.
         */
        private const val PERCENT_MULTIPLIER = 100
        private const val TAG = "CtaRepository"
    }
}
