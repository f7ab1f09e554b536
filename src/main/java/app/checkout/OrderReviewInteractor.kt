/*
 * Coordinates the checkout review screen. It reads order, address, payment and financing state
 * from the injected repository, pushes view updates to the presenter, and sends navigation through
 * an optional router. Construction registers this object with the repository, the payment strategy
 * factory and the shipments interactor. setPresenter must run before any method that touches the
 * lateinit presenter. Most router calls are skipped while no router is attached; the Cyletra
 * purchase completion is queued instead and replayed by setRouter. Place-order results fan out
 * into tracking, error banners, bottom sheets and retries, and shipment list events pass straight
 * through to the shipments interactor.
 */
package app.checkout

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.OrderInfo
import app.addressbook.model.AddressDataModel
import app.basket.R
import app.delivery.window.DeliverySchedule
import cart.finalizeerror.CartFinalizeErrorDataModel
import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType
import JallaTor.DisclosureListener
import app.payment.result.PaymentAuthorization
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.FinancingOfferDataModel
import app.basket.shipments.CyletraCardOfferDataModel
import app.cart.extensions.finishOrderReview
import app.cart.extensions.presentPaymentMethod
import app.cart.shipments.ShipmentsInteractorApi as OrderReviewListener
import app.cart.shipments.ShipmentsInteractor
import app.cart.shipments.ShipmentsRouter
import app.basket.summary.SummaryInteractor
import strategy.PaymentStrategy
import strategy.PaymentStrategyFactory
import d.a.b.validation.PaymentRequirementsValidator
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.payment.financing.FinancingCallbacks
import app.model2.PrescreenState
import app.cyletra.purchase.CyletraPurchaseFlow
import app.financing.offers.MessageOffer
import app.financing.offers.Offer
import app.financing.offers.OfferType
import app.financing.offers.PlanOffer
import app.financing.offers.PromoOffer
import app.payment.PaymentMethodType
import app.payment.confirmation.PaymentConfirmationResult
import app.payment.onboarding.PaymentToken
import app.fenbenor.NavigationAction
import app.fenbenor.FenbenorTracker
import app.fenbenor.FenbenorTrackingManager
import com.google.gson.Gson
import com.eldaza.models.responses.WFBasketShipment
import com.eldaza.models.responses.WMFError
import retrofit2.HttpException

/**
 * Open, so subclasses can override the update and error-handling steps. Through its three
 * interfaces, one object receives checkout view events, shipments listener callbacks and shipment
 * list events.
 */
open class OrderReviewInteractor(
    internal val repository: CheckoutPresenter,
    internal val tracker: CheckoutTracker,
    private val orderValidator: PaymentRequirementsValidator,
    private val paymentProcessorFactory: PaymentStrategyFactory,
    private val summaryInteractor: SummaryInteractor,
    private val shipmentsInteractor: ShipmentsInteractor,
    private val realTimePrescreenChecker: FinancingCallbacks,
    private val fraudDetection: FenbenorTracker,
    private val gson: Gson,
) : CheckoutInteractor, ShipmentsInteractor.ShipmentsInteractorListener, OrderReviewListener {

    companion object {
        /**
         * Compared with the failure key in handlePlaceOrderError; a match shows the server's
         * message in a dialog instead of binding the banner.
         */
        const val ERROR_KEY_OUT_OF_STOCK_PRODUCT =
            "ItlookslikesomeonehassnaggedthelastItem"
        /**
         * Flow name given to each CyletraPurchaseFlow built in showSnackbarMessage.
         */
        private const val PURCHASE_FLOW = "purchase"
    }

    /**
     * Holds the most recent purchase bridge so showThreeDsFailure can clear its success listener;
     * it is replaced each time showSnackbarMessage runs.
     */
    private var jsBridge: CyletraPurchaseFlow? = null
    /**
     * Assigned only in setPresenter; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: CheckoutActions
    /**
     * Null until setRouter runs and null again after onViewDestroyed; most navigation calls are
     * skipped while it is null.
     */
    internal var router: CheckoutRouter? = null
    /**
     * Actions waiting for a router. Only runWhenRouterAvailable adds to it, and setRouter drains
     * it in insertion order.
     */
    private val pendingRouterActions = ArrayList<(CheckoutRouter) -> Unit>()
    /**
     * Promotion id last passed to bindCitiBenefits, or -1 when no option was selected;
     * updateCitiBenefits uses it to skip rebinding the same selection.
     */
    private var lastFinancingApplied = -1
    /**
     * Set when a Cyletra purchase flow completes and sent with each placeOrder request.
     */
    private var cyletraWidgetSessionId = ""

    /**
     * Registration happens before any callback can arrive, because the repository, factory and
     * shipments interactor all call back into this object.
     */
    init {
        repository.bindView(this)
        paymentProcessorFactory.interactor = this
        shipmentsInteractor.setListener(this)
    }

    /**
     * Hands the same action to the repository twice: once directly and once wrapped in
     * FinalizeErrorAction together with this interactor.
     */
    private fun retryAction(action: () -> Unit) {
        repository.handleRetry(action, FinalizeErrorAction(action, this))
    }

    /**
     * Builds the order details shown on receipt screens; an order id that does not parse as a
     * Long, such as "A12", becomes 0.
     */
    private fun orderInfo() = OrderInfo(
        orderId = repository.getOrderId().toLongOrNull() ?: 0L,
        orderTotal = repository.getAmount()
    )

    // Runs the action now if a router is attached, otherwise queues it until setRouter.
    private fun runWhenRouterAvailable(action: (CheckoutRouter) -> Unit) {
        // Queued actions run only inside setRouter, so after onViewDestroyed clears the router,
        // new actions queue again until the next setRouter.
        if (router == null) {
            pendingRouterActions.add(action)
        } else {
            router?.let(action)
        }
    }

    /**
     * Handles the place-order click. It tracks the click, then either sends the user to fill the
     * first missing requirement or routes the payment.
     */
    override fun openShippingAddress() {
        tracker.trackPlaceOrderClicked()

        // A non-null result stops the order here; the validator decides which requirement is
        // reported.
        val requirement = orderValidator.findMissingRequirement()
        if (requirement != null) {
            when (requirement) {
                // Opens the address book with 0 as the address id, while showPaymentSheet passes
                // the selected address id or -1.
                PaymentRequirementsValidator.MissingRequirement.MISSING_SHIPPING_ADDRESS -> router?.let {
                    it.openAddressBook(0L, this)
                }
                // With no payment method, the receipt screen opens with a null token and a null
                // offer bundle; getSelectedAddress must return non-null on this path or !! throws.
                PaymentRequirementsValidator.MissingRequirement.MISSING_PAYMENT_METHOD -> router?.let {
                    val address = repository.getSelectedAddress()!!
                    it.showReceipt(
                        token = null,
                        address = address,
                        orderInfo = orderInfo(),
                        state = repository.getCalmeTiaState(),
                        offerBundle = null,
                        interactor = this
                    )
                }
            }
            // Returns after either branch, so gift card tracking and payment routing run only when
            // nothing is missing.
            return
        }

        with(repository) {
            // Gift card orders are tracked here even when no router is attached.
            if (getPaymentMethod() is PaymentToken.GiftCardToken) {
                tracker.trackGiftCardOrder()
            }
        }

        router?.let { router ->
            with(repository) {
                // Payment method id "45" takes the Cyletra path instead of a payment strategy:
                // checkout resumes when the repository reports ready, otherwise the Cyletra flow
                // opens if an offer bundle exists, and nothing happens if none does.
                if (getPaymentMethod()?.paymentMethodId == "45") {
                    if (isReady()) {
                        resumeCheckout()
                    } else {
                        getOfferBundle()?.let {
                            router.openCyletraFlow(
                                offerBundle = it,
                                flowCallback = this@OrderReviewInteractor
                            )
                        }
                    }
                } else {
                    // Every other method goes through a freshly created strategy, which chooses
                    // the route.
                    paymentProcessorFactory.createStrategy().route(router)
                }
            }
        }
    }

    /**
     * Only clears the current bridge's success listener; with no bridge this does nothing.
     */
    override fun showThreeDsFailure() {
        jsBridge?.clearSuccessListener()
    }

    /**
     * Evaluates to Unit when no router is attached, so the expression matches the override's type.
     */
    override fun showSoiOptOutMessage() =
        router?.openWebPage(repository.getSoiOptOutUrl()) ?: Unit

    /**
     * Reopens the Cyletra flow with the current offer bundle; nothing happens without a bundle or
     * a router.
     */
    override fun showCheckoutError() {
        repository.getOfferBundle()?.let {
            router?.openCyletraFlow(
                offerBundle = it,
                flowCallback = this@OrderReviewInteractor
            )
        }
    }

    /**
     * Performs the initial screen load. It tracks the page with the item count, then refreshes
     * every section inside the loadCheckout callback. Sections are bound before showContent and
     * topmostViewLoaded, and the repository is marked loaded before prescreen offers are fetched
     * and the error banner is updated.
     */
    override fun hideLoading() {
        tracker.trackPageLoad(repository.getItemCount())
        repository.loadCheckout {
            updateShippingAddressSection()
            updatePaymentMethod()
            updateCitiRewards()
            updateCitiBenefits()
            updateCitiRedeemRewards()
            updateCyletraCardOffer()
            updateCyletraRewards()
            summaryInteractor.loadSummary()
            shipmentsInteractor.initialize()
            updateStickyPlaceOrder()
            presenter.showContent()
            presenter.topmostViewLoaded()
            repository.markContentLoaded()
            fetchPrescreenOffers()
            updateErrorBanner()
        }

        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.CheckoutAction)
    }

    /**
     * Binds the selected address, which may be null, or hides the section when the order needs no
     * shipping address.
     */
    open fun updateShippingAddressSection() =
        if (repository.requiresShippingAddress()) presenter.bindShippingAddress(repository.getSelectedAddress())
        else presenter.hideShippingAddressSection()

    /**
     * Stores the edited address and rebinds the section at once. It then refreshes repository data
     * and reloads checkout so the summary and shipments rebuild. The pending shipments refresh is
     * triggered without waiting for that reload.
     */
    override fun onAddressEdit(address: AddressDataModel) {
        repository.addAddress(address)
        updateShippingAddressSection()
        repository.refreshData()
        repository.loadCheckout {
            summaryInteractor.loadSummary()
            shipmentsInteractor.initialize()
        }
        shipmentsInteractor.refreshIfPending()
    }

    /**
     * Casting a null argument throws here, so callers must pass a presenter. The same instance is
     * shared with the summary and shipments interactors, so all three drive one view.
     */
    override fun setPresenter(presenter: CheckoutActions?) {
        this.presenter = presenter as CheckoutActions
        summaryInteractor.presenter = this.presenter
        shipmentsInteractor.presenter = this.presenter
    }

    /**
     * Stores the token, rebinds the payment row and refreshes the place-order button text.
     */
    override fun submitToken(token: PaymentToken) {
        repository.setPaymentMethod(token)
        updatePaymentMethod()
        presenter.updatePlaceOrderButtonText()
    }

    /**
     * Opens the receipt screen with the current token, address, order info and offer bundle. The
     * THREE_D_S_FAILED sheet in dismissDialog also calls this as its payment retry.
     */
    override fun showPaymentMethods() {
        tracker.trackChangePaymentClicked()
        repository.run {
            router?.showReceipt(
                token = getPaymentMethod(),
                address = getSelectedAddress(),
                orderInfo = orderInfo(),
                state = getCalmeTiaState(),
                offerBundle = getOfferBundle(),
                interactor = this@OrderReviewInteractor
            )
        }
    }

    /**
     * A null authorization returns from the whole method before submitPayment is called; on
     * success the order review is finished through the extension.
     */
    override fun showPaymentDetails(result: PaymentAuthorization?) {
        repository.run {
            submitPayment(
                paymentAuthorization = result ?: return,
                success = {
                    finishOrderReview(this@OrderReviewInteractor)
                }
            )
        }
    }

    /**
     * Ignores null options and options that are already selected. Options that require
     * confirmation are selected only after the disclosure is dismissed; all others are selected
     * right away.
     */
    override fun showOrderSummary(financingOption: FinancingOfferDataModel?) {
        if (financingOption == null || financingOption.isSelected) {
            return
        }

        financingOption.run {
            if (requiresConfirmation) {
                router?.openDisclosure(
                    applicableOffer = this,
                    navigationListener = object : DisclosureListener {
                        // Selection, tracking and the payment retry all happen on dismissal, so
                        // closing the disclosure is treated as acceptance.
                        override fun onDismissed() {
                            presenter.updateCitiBenefitsLoadingVisibility(View.VISIBLE)
                            with(repository) {
                                getFinancingOffers()?.selectOffer(financingOption)
                                with(tracker) {
                                    trackDisclosureAccepted()
                                }
                                // On success the three Citi sections are rebound; on failure only
                                // tracking runs and the loading state is hidden.
                                retryPayment(
                                    success = {
                                        tracker.trackFinancingOfferApplied()
                                        presenter.updateCitiBenefitsLoadingVisibility(View.GONE)
                                        updateCitiRewards()
                                        updateCitiBenefits()
                                        updateCitiRedeemRewards()
                                    },
                                    failure = {
                                        tracker.trackFinancingOfferFailed()
                                        presenter.updateCitiBenefitsLoadingVisibility(View.GONE)
                                    }
                                )

                                // Set without waiting for the retry result; this confirmation
                                // branch hides the rewards UI, while the direct branch below sets
                                // showUI to true.
                                getRewardsData()?.showUI = false
                            }
                        }
                    })
            } else {
                presenter.updateCitiBenefitsLoadingVisibility(View.VISIBLE)
                with(repository) {
                    getFinancingOffers()?.selectOffer(financingOption)
                    retryPayment(
                        success = {
                            tracker.trackFinancingOfferSelected()
                            presenter.updateCitiBenefitsLoadingVisibility(View.GONE)
                            updateCitiRewards()
                            updateCitiBenefits()
                            updateCitiRedeemRewards()
                        },
                        failure = {
                            tracker.trackFinancingOfferSelectionFailed()
                            presenter.updateCitiBenefitsLoadingVisibility(View.GONE)
                        }
                    )
                    getRewardsData()?.showUI = true
                }
            }
        }
    }

    /**
     * Opens the address book to change the shipping address, preselecting the current address id
     * or -1 when none is chosen.
     */
    override fun showPaymentSheet() {
        tracker.trackChangeAddressClicked()
        router?.openAddressBook(repository.getSelectedAddress()?.addressId ?: -1L, this)
    }

    /**
     * Replays queued actions in the order they were added, then empties the queue. With a null
     * router, forEach runs none of them, but clear still discards them all.
     */
    override fun setRouter(router: CheckoutRouter?) {
        this.router = router

        pendingRouterActions.forEach { action -> this.router?.let { action(it) } }
        pendingRouterActions.clear()
    }

    /**
     * Opens the offer details page; with no router only the tracking happens.
     */
    override fun showCardForm() {
        tracker.trackOfferDetailsClicked()
        router?.openWebPage(repository.getOfferDetailsUrl())
    }

    /**
     * The repository lets go of the checkout, then the router closes it.
     */
    override fun navigateBack() {
        repository.dismissWith { router?.closeCheckout() }
    }

    /**
     * Only removing an address equal to the selected one resets repository state; other removals
     * leave the screen as it is.
     */
    override fun onAddressRemove(address: AddressDataModel) {
        if (address == repository.getSelectedAddress()) {
            repository.reset()
            updateShippingAddressSection()
        }
    }

    /**
     * Open hook for supplying a different strategy. The Cyletra completion path uses it, while
     * openShippingAddress calls the factory directly.
     */
    open fun createPaymentStrategy(): PaymentStrategy =
        paymentProcessorFactory.createStrategy()

    /**
     * Binds the financing restriction banner when isFinancingRestricted holds. Otherwise it hides
     * the banner, including one bound earlier by handlePlaceOrderError.
     */
    open fun updateErrorBanner() {
        if (isFinancingRestricted()) {
            CartFinalizeErrorDataModel(
                cartFinalizeErrorType = CartFinalizeErrorType.ELDAZA_FINANCING_BASKET_RESTRICTION,
                message = repository.getFinancingRestrictionMessage()
            ).let(presenter::bindErrorBanner)
        } else {
            presenter.hideErrorBanner()
        }
    }

    /**
     * Places the order with the given token, the email opt-out flag and the stored widget session
     * id. The first callback handles success, the second passes the server failure to
     * handlePlaceOrderError, and the third hands a retry callback to retryAction.
     */
    override fun submitAuthToken(authToken: String?) {
        tracker.trackPlaceOrderSubmitted()
        presenter.showPlacingOrderView()
        repository.placeOrder(CheckoutPresenter.PlaceOrderInput(
            authToken = authToken,
            isHardOptOutSubscription = repository.isEmailOptOut(),
            cyletraWidgetSessionId = cyletraWidgetSessionId
        ), { display ->
            with(tracker) { trackOrderPlaced() }
            // The placing overlay is hidden before the receipt opens; with no router attached, the
            // order is placed but no receipt screen is shown.
            presenter.hidePlacingOrderView()
            router?.openReceipt(receipt = display)
        }, {
            with(repository) {
                // The error key is tracked before it is mapped; it is null when no failure object
                // arrives.
                tracker.trackPlaceOrderError(it?.key)
                getPaymentMethod()
                handlePlaceOrderError(it)
            }
        }, {
            // HidePlacingOrderRetryCallback is the action handed to the repository's retry
            // handling.
            retryAction(HidePlacingOrderRetryCallback(this@OrderReviewInteractor))
        })
    }

    /**
     * Shows the THREE_D_S_FAILED sheet, which handlePlaceOrderError also reaches when its payment
     * retry fails. Dismissing the sheet only tracks, call-us resets repository state, and retry
     * reopens payment methods through showPaymentMethods.
     */
    override fun dismissDialog() {
        tracker.trackThreeDsFailed()
        presenter.hidePlacingOrderView()
        presenter.showFinalizeErrorBottomSheet(
            error = CartFinalizeErrorType.THREE_D_S_FAILED,
            listener = object : CartFinalizeErrorSheet.CartFinalizeErrorListener {
                override fun onDismiss() {
                    tracker.trackFinalizeErrorDismissed()
                }

                override fun onCallUs() {
                    tracker.trackFinalizeErrorCancelled()
                    repository.resetState()
                }

                override fun onPaymentRetry() {
                    tracker.trackFinalizeErrorChangePayment()
                    showPaymentMethods()
                }
            }
        )
    }

    /**
     * Loads PayPal data; on success redeem rewards and the summary are refreshed, on failure only
     * tracking runs.
     */
    override fun showPayPalLogin() =
        repository.loadPayPalData(
            {
                tracker.trackPayPalLoginSucceeded()
                refreshRedeemRewards()
                updateSummary()
            },
            { tracker.trackPayPalLoginFailed() }
        )

    /**
     * Binds financing benefits only when offers exist and eligibility is exactly true; null or
     * false eligibility hides the section. Rebinding is skipped when the selected promotion id
     * equals lastFinancingApplied. Example: selecting id 12 twice binds once; 12 then 7 binds
     * twice; with no selection it binds every time and the marker resets to -1.
     */
    open fun updateCitiBenefits() {
        val financingOptions = repository.getFinancingOffers()
        if (financingOptions != null && repository.isEligible() == true) {
            val option = financingOptions.getOptions()
                .find(FinancingOfferDataModel::isSelected)
            val id: Int? = option?.promotionId

            if (id == null || lastFinancingApplied != id) {
                presenter.bindCitiBenefits(financingOptions)
                lastFinancingApplied = id ?: -1
            }
        } else {
            presenter.updateCitiBenefitsVisibility(View.GONE)
        }
        // Loading is hidden on every path, which ends the loading state that showOrderSummary
        // turned on.
        presenter.updateCitiBenefitsLoadingVisibility(View.GONE)
    }

    /**
     * Opens the Cyletra purchase widget. When the flow completes, the widget session id is saved
     * and a new payment strategy routes through the router, queued if none is attached at that
     * moment.
     */
    override fun showSnackbarMessage(url: String?) {
        tracker.trackCyletraWidgetOpened()
        val successListener = object : CyletraPurchaseFlow.SuccessListener {
            override fun onFlowComplete(widgetSessionId: String) {
                // The session id is stored only when this action runs, so with no router it keeps
                // its old value until setRouter replays the action.
                runWhenRouterAvailable { router ->
                    cyletraWidgetSessionId = widgetSessionId
                    createPaymentStrategy().route(router)
                }
            }
        }

        // A new bridge replaces any previous one; a null url is passed through orEmpty, and
        // nothing starts without a router.
        jsBridge = CyletraPurchaseFlow(gson, successListener, PURCHASE_FLOW)
        jsBridge?.let { router?.startCyletraPurchase(url.orEmpty(), it) }
    }

    /**
     * Requests prescreen offers only when a shipping address is selected, using the transaction id
     * and the order subtotal. A result opens the prescreen screen, and a cancel is only tracked.
     */
    open fun fetchPrescreenOffers() {
        repository.getSelectedAddress()?.let { shipment ->
            with(repository) {
                realTimePrescreenChecker
                    .fetchOffers(
                        addressDataModel = shipment,
                        transactionId = getTransactionId(),
                        listener = object : FinancingCallbacks.FinancingCallbackListener {
                            override fun onCancel() {
                                tracker.trackPrescreenCancelled()
                            }

                            override fun onResult(dataModel: PrescreenState) {
                                router?.openPrescreen(dataModel)
                            }
                        },
                        orderSubTotal = getTotalPrice()
                    )
            }
        }
    }

    /**
     * Checks the session; on success rewards and the summary refresh, on failure only tracking
     * runs.
     */
    override fun resetCheckout() {
        repository.checkSession(
            {
                with(tracker) { trackRewardsRefreshed() }
                refreshRedeemRewards()
                updateSummary()
            },
            {
                tracker.trackRewardsRefreshFailed()
            }
        )
    }

    /**
     * Binds redemption data when present, otherwise hides the redeem rewards section.
     */
    open fun updateCitiRedeemRewards() {
        repository
            .getRedemption()
            ?.let(presenter::bindCitiRedeemRewards)
            ?: presenter.updateCitiRedeemRewardsVisibility(View.GONE)

    }

    /**
     * Presents the current payment method with the view size chosen by the repository.
     */
    override fun showTermsOfUse() {
        presenter.presentPaymentMethod(
            paymentMethod = repository.getPaymentMethod(),
            useExpandedView = repository.useExpandedPaymentView()
        )
    }

    /**
     * Rebinds redeem rewards only for card tokens with plccDetails. Unlike
     * updateCitiRedeemRewards, it hides nothing in the other cases.
     */
    open fun refreshRedeemRewards() {
        repository.run {
            if ((getPaymentMethod() as? PaymentToken.CardPaymentTokenDataModel)?.plccDetails != null) {
                getRedemption()?.let { redeemRewards ->
                    presenter.bindCitiRedeemRewards(redeemRewards)
                }
            }
        }
    }

    /**
     * Tracks the email opt-out click and reveals the opt-out views.
     */
    override fun showFinanceOffer() {
        tracker.trackEmailOptOutClicked()
        presenter.showEmailOptOutViews()
    }

    /**
     * Disposes the prescreen checker and clears the repository; the router and presenter
     * references stay as they are.
     */
    override fun destroy() {
        realTimePrescreenChecker.dispose()
        repository.clear()
    }

    override fun updateSummary() {
        summaryInteractor.loadSummary()
    }

    /**
     * A null result is ignored, completion finishes the review, cancellation may show an
     * auth-failed sheet and clears the method, and an error either goes to retry handling or shows
     * a generic dialog.
     */
    override fun showPaymentMethod(result: PaymentConfirmationResult?) {
        when (result) {
            null -> Unit

            is PaymentConfirmationResult.Completed -> {
                finishOrderReview(this)
            }

            is PaymentConfirmationResult.Cancelled -> {
                presenter.hidePlacingOrderView()
                // Afterpay, PayPal and card tokens each map to an auth-failed sheet; any other
                // token type shows no sheet.
                repository.getPaymentMethod()?.let { paymentMethod ->
                    when (paymentMethod) {
                        is PaymentToken.AfterpayPaymentTokenDataModel -> CartFinalizeErrorType.AFTERPAY_AUTH_FAILED
                        is PaymentToken.PayPalPaymentTokenDataModel -> CartFinalizeErrorType.PAYPAL_AUTH_FAILED
                        is PaymentToken.CardPaymentTokenDataModel -> CartFinalizeErrorType.CREDIT_CARD_AUTH_FAILED
                        else -> null
                    }?.run {
                        if (this == CartFinalizeErrorType.PAYPAL_AUTH_FAILED) {
                            with(tracker) { trackPayPalAuthFailed() }
                        }
                        presenter.showFinalizeErrorBottomSheet(
                            error = this,
                            listener = ErrorBottomSheetListener(this, this@OrderReviewInteractor)
                        )
                    }
                }
                // The payment method is cleared on every cancellation, even when no sheet was
                // shown, so the user must choose one again.
                repository.setPaymentMethod(null)
                presenter.presentPaymentMethod(
                    useExpandedView = repository.useExpandedPaymentView()
                )
            }

            is PaymentConfirmationResult.Error -> {
                result.throwable.run {
                    // An HttpException goes to repository retry handling with a callback that
                    // hides the placing view; any other throwable hides it at once and shows a
                    // generic error dialog.
                    if (this is HttpException) {
                        val action = HidePlacingOrderCallback(this@OrderReviewInteractor)
                        repository.handleRetry(action, FinalizeErrorAction(action, this@OrderReviewInteractor))
                    } else {
                        presenter.hidePlacingOrderView()
                        presenter.showErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * A null name starts the flow with an empty string; without a router only the tracking
     * happens.
     */
    override fun showPlccMessage(fullName: String?) {
        tracker.trackPlccClicked()
        router?.startCyletraFlowWithUrl(fullName.orEmpty())
    }

    override fun onLoadingEnd() {
        presenter.hideLoadingIndicator()
    }

    /**
     * Closes checkout directly, without the repository dismissal that navigateBack goes through.
     */
    override fun showEmptyState() {
        router?.closeCheckout()
    }

    /**
     * Writes the current opt-out flag back to the repository, then tracks opted out or opted in
     * from that same flag.
     */
    override fun showProgress() {
        repository.updateEmailOptIn(repository.isEmailOptOut())
        if (repository.isEmailOptOut()) {
            with(tracker) { trackEmailOptedOut() }
        } else {
            with(tracker) { trackEmailOptedIn() }
        }
    }

    /**
     * Clears the payment method only when the given token's tokenId matches the selected one, so
     * removing a different token leaves the screen as it is.
     */
    override fun retryWithToken(token: PaymentToken) {
        repository.run {
            if (token.tokenId == getPaymentMethod()?.tokenId) {
                setPaymentMethod(null)
                updatePaymentMethod()
            }
        }
    }

    /**
     * True only for ELDAZA_FINANCING payments that have a non-blank restriction message. It
     * controls both the error banner and whether the place-order button is enabled.
     */
    fun isFinancingRestricted(): Boolean {
        return with(repository) {
            val isFinancingPayment =
                getPaymentMethod()?.paymentMethodType == PaymentMethodType.ELDAZA_FINANCING
            isFinancingPayment && !getFinancingRestrictionMessage().isBlank()
        }
    }

    /**
     * Only drops the router; until setRouter runs again, queued actions wait and direct router
     * calls are skipped.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * A lighter refresh than the initial load: it updates only the summary, the place-order button
     * and the error banner.
     */
    override fun showContent() {
        summaryInteractor.loadSummary()
        updateStickyPlaceOrder()
        updateErrorBanner()
    }

    /**
     * Binds the rewards text when present, otherwise hides it.
     */
    open fun updateCitiRewards() {
        repository
            .getRewardsData()
            ?.let(presenter::bindCitiRewardsText)
            ?: presenter.updateCitiRewardsTextVisibility(View.GONE)
    }

    /**
     * Only shows the placing overlay; no order request is sent here.
     */
    override fun finishCheckout() {
        presenter.showPlacingOrderView()
    }

    /**
     * Shows the loading indicator and passes a hide callback to repository retry handling, both
     * directly and wrapped in FinalizeErrorAction.
     */
    open fun refreshOrder() {
        presenter.showLoadingIndicator()
        val hideLoading = { presenter.hideLoadingIndicator() }
        repository.handleRetry(hideLoading, FinalizeErrorAction(hideLoading, this@OrderReviewInteractor))
    }

    /**
     * Tracks the press and returns false, so this method never consumes the back press.
     */
    override fun handleBackPress(): Boolean {
        tracker.trackBackPressed()
        return false
    }

    /**
     * Maps the server failure key to a finalize error type; a null failure or an unknown key
     * becomes GENERIC_FAILED, and both credit card keys map to CREDIT_CARD_AUTH_FAILED.
     */
    open fun handlePlaceOrderError(failure: WMFError?) {
        val error = when (failure?.key) {
            "ERROR_TRIED_AND_TRUE_OUT_OF_STOCK" -> CartFinalizeErrorType.TRIED_AND_TRUE_OUT_OF_STOCK
            "ERROR_TRIED_AND_TRUE_FAILED_LOW_STOCK" -> CartFinalizeErrorType.TRIED_AND_TRUE_LOW_STOCK
            "ERROR_TRIED_AND_TRUE_LOW_CUSTOMER_QUOTA" -> CartFinalizeErrorType.TRIED_AND_TRUE_LOW_CUSTOMER_QUOTA
            "ERROR_TRIED_AND_TRUE_ABOVE_CUSTOMER_QUOTA" -> CartFinalizeErrorType.TRIED_AND_TRUE_ABOVE_QUOTA

            "ERROR_PAYMENT_FAILED_SCA_REQUIRED" -> CartFinalizeErrorType.THREE_D_S_FAILED
            "ERROR_PAYMENT_FAILED_CHALLENGE" -> CartFinalizeErrorType.CHALLENGE_FAILED
            "ERROR_PAYMENT_FAILED_KLARNA" -> CartFinalizeErrorType.KLARNA_FAILED

            "ERROR_PAYMENT_FAILED_CREDIT_CARD",
            "ERROR_PAYMENT_FAILED_CREDIT_CARD_RETRY" -> CartFinalizeErrorType.CREDIT_CARD_AUTH_FAILED

            "ERROR_PAYMENT_FAILED_PAYPAL_RETRY" -> CartFinalizeErrorType.PAYPAL_AUTH_FAILED
            else -> CartFinalizeErrorType.GENERIC_FAILED
        }

        when (error) {
            // THREE_D_S_FAILED retries the payment instead of showing an error. Success goes
            // through showOrderConfirmation, which checks authentication and submits the order
            // again; failure shows the sheet through dismissDialog.
            CartFinalizeErrorType.THREE_D_S_FAILED -> repository.retryPayment({ showOrderConfirmation() }, { dismissDialog() })
            else -> {
                presenter.hidePlacingOrderView()
                // Payment errors get a bottom sheet in addition to the banner or dialog chosen
                // below; isPaymentError decides which types count.
                if (error.isPaymentError()) {
                    if (error == CartFinalizeErrorType.PAYPAL_AUTH_FAILED) {
                        with(tracker) { trackPayPalAuthFailed() }
                    }
                    presenter.showFinalizeErrorBottomSheet(
                        error = error,
                        listener = ErrorSheetListener(
                            errorType = error,
                            interactor = this@OrderReviewInteractor,
                        ),
                    )
                }
                // Example: the ERROR_KEY_OUT_OF_STOCK_PRODUCT key maps to GENERIC_FAILED above and
                // shows the failure message in a dialog. A null failure binds a GENERIC_FAILED
                // banner. Any other failure binds the banner and rebinds the payment row with the
                // error.
                if (failure?.key == ERROR_KEY_OUT_OF_STOCK_PRODUCT) {
                    presenter.showErrorDialog(failure.message)
                } else if (failure == null) {
                    CartFinalizeErrorDataModel(
                        cartFinalizeErrorType = error
                    ).let(presenter::bindErrorBanner)
                } else {
                    CartFinalizeErrorDataModel(
                        cartFinalizeErrorType = error
                    ).let(presenter::bindErrorBanner)
                    updatePaymentMethod(error)
                }
            }
        }
    }

    /**
     * Builds the card offer from the first offer in the bundle when eligibility is exactly true;
     * otherwise, or when there is no bundle, it hides the section.
     */
    open fun updateCyletraCardOffer() {
        with(repository) {

            if (isEligible() != true) {
                presenter.updateCyletraCardOfferVisibility(View.GONE)
                return
            }

            getOfferBundle()?.let { financingOptions ->
                val offer = financingOptions.getAllOffers().firstOrNull()
                // Promo and message offers supply their messages directly, while plan offers hold
                // nested lists that are flattened in order. Example: [[a, b], [c]] becomes [a, b,
                // c]. An empty bundle gives empty text, no messages and OTHER.
                CyletraCardOfferDataModel(
                    offerText = offer?.title.orEmpty(),
                    messages = (offer as? PromoOffer)?.messages
                        ?: (offer as? MessageOffer)?.messages
                        ?: ((offer as? PlanOffer)?.messages?.let { listOfMessages ->
                            val descriptions = mutableListOf<String>()
                            listOfMessages.forEach { descriptions.addAll(it) }
                            descriptions
                        })
                        ?: emptyList(),
                    offerType = when (offer) {
                        is PromoOffer -> OfferType.PROMO_OFFER
                        is MessageOffer -> OfferType.REWARD_OFFER
                        is PlanOffer -> OfferType.FINANCING_OFFER
                        else -> OfferType.OTHER
                    }
                ).let(presenter::bindCyletraCardOffer)
            } ?: presenter.updateCyletraCardOfferVisibility(View.GONE)
        }
    }

    /**
     * Lets the repository show the fragment produced by the provider.
     */
    override fun showFragment(fragmentProvider: () -> Fragment?) {
        repository.showFragment(fragmentProvider)
    }

    /**
     * Hides rewards first, then binds them only if every check passes: a summary and a bundle
     * exist, showRewards is true, the bundle has offers, and eligibility is exactly true.
     */
    open fun updateCyletraRewards() {
        presenter.updateCyletraRewardsVisibility(View.GONE)
        with(repository) {
            val rewards = getRewardsSummary()
            val offers = getOfferBundle()

            if (rewards == null || offers == null) return
            if (!rewards.showRewards || offers.getAllOffers().isEmpty()) return
            if (isEligible() != true) return

            presenter.bindCyletraRewards(rewards)
        }
    }

    /**
     * Most callers pass no error; handlePlaceOrderError passes the mapped type so the payment row
     * is bound with it.
     */
    open fun updatePaymentMethod(error: CartFinalizeErrorType? = null) {
        presenter.bindPaymentMethod(
            paymentMethod = repository.getPaymentMethod(),
            error = error,
            useExpandedView = repository.useExpandedPaymentView()
        )
    }

    /**
     * Forwards activity results unchanged to the repository.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        repository.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing and returns Unit.
     */
    override fun cancel() = Unit.also { }.let { }

    override fun onLoadingStart() {
        presenter.showLoadingIndicator()
    }

    override fun clearPaymentMethod() {
        tracker.trackPaymentTermsClicked()
        router?.openWebPage(
            repository.getPaymentTermsUrl()
        )
    }

    /**
     * Asks the presenter to confirm a product removal, forwarding the confirm callback as
     * onConfirmDelete.
     */
    override fun showDalvoToDialog(
        dataModel: BasketShipmentProductDataModel,
        onConfirmClick: () -> Unit
    ) = presenter.showDalvoToDialog(
        shipment = dataModel,
        onConfirmDelete = onConfirmClick
    )

    override fun showErrorDialog(resId: Int) {
        presenter.showErrorDialog(resId)
    }

    /**
     * A null message falls back to the presenter's default error dialog.
     */
    override fun showErrorMessage(message: String?) {
        message
            ?.let(presenter::showErrorDialog)
            ?: presenter.showErrorDialog()
    }

    /**
     * Reloads checkout, then refreshes only the card offer, the rewards and the summary.
     */
    override fun onComplete() {
        repository.loadCheckout {
            updateCyletraCardOffer()
            updateCyletraRewards()
            updateSummary()
        }
    }

    /**
     * Passes the agb_url string resource to the router's showErrorCode.
     */
    override fun showLoadingDialog() {
        router?.showErrorCode(R.string.agb_url)
    }

    /**
     * The button is enabled only when the repository allows placing the order and financing is not
     * restricted. The inline button is used only when it is both available and enabled; otherwise
     * the sticky button is shown.
     */
    open fun updateStickyPlaceOrder() {
        val isButtonEnabled = repository.canPlaceOrder() && !isFinancingRestricted()
        tracker.trackPlaceOrderButton(repository.isInlinePlaceOrderEnabled())

        if (repository.isInlinePlaceOrderAvailable() && repository.isInlinePlaceOrderEnabled()) {
            presenter.bindPlaceOrderButton(isButtonEnabled)
        } else {
            presenter.showStickyPlaceOrderButton(isButtonEnabled)
        }
    }

    /**
     * Closes the repository only; the router is not called.
     */
    override fun dismissSheet() {
        repository.close()
    }

    /**
     * Hides the placing overlay and shows the default error dialog.
     */
    override fun showRetry() {
        presenter.hidePlacingOrderView()
        presenter.showErrorDialog()
    }

    override fun showOrderConfirmation() {
        // A signed-in session places the order with the chosen payment's token. Otherwise checkout
        // restarts.
        repository.checkAuthentication({
            // A null payment method sends a null token to submitAuthToken.
            submitAuthToken(repository.getPaymentMethod()?.tokenId)
        }, {
            repository.resetState()
        })
    }

    /**
     * This method and the other shipment list callbacks below pass their arguments unchanged to
     * the shipments interactor.
     */
    override fun onRemoveClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onRemoveClick(dataModel)
    }

    override fun onMoveToCartClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onMoveToCartClick(dataModel)
    }

    override fun isShippingEditable(): Boolean = shipmentsInteractor.isShippingEditable()

    override fun onHandyHowItWorksClick() {
        shipmentsInteractor.onHandyHowItWorksClick()
    }

    override fun onProductClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onProductClick(dataModel)
    }

    override fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int) {
        shipmentsInteractor.onQuantityChanged(dataModel, quantity)
    }

    override fun onHomeServicesClick() {
        shipmentsInteractor.onHomeServicesClick()
    }

    override fun onEditClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onEditClick(dataModel)
    }

    override fun isSelectionMode(): Boolean = shipmentsInteractor.isSelectionMode()

    override fun onScheduleAssemblyClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onScheduleAssemblyClick(dataModel)
    }

    override fun removeItemConfirmed(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.removeItemConfirmed(dataModel)
    }

    /**
     * A finished shipment update reloads only the summary.
     */
    override fun onUpdateCompleted() {
        summaryInteractor.loadSummary()
    }

    override fun onDeliveryScheduleClick(deliverySchedule: DeliverySchedule?) {
        shipmentsInteractor.onDeliveryScheduleClick(deliverySchedule)
    }

    /**
     * The shipments router is separate from the checkout router held in this class.
     */
    override fun attachRouter(router: ShipmentsRouter?) {
        shipmentsInteractor.attachRouter(router)
    }

    override fun onLinkClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onLinkClick(dataModel)
    }

    override fun onPersonalMessageClick(
        wfBasketShipment: WFBasketShipment,
        dataModel: BasketShipmentProductDataModel
    ) {
        shipmentsInteractor.onPersonalMessageClick(wfBasketShipment, dataModel)
    }

    override fun onSaveForLaterClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onSaveForLaterClick(dataModel)
    }

    override fun onDismissClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onDismissClick(dataModel)
    }

    override fun onShipmentClick(shipmentId: String) {
        shipmentsInteractor.onShipmentClick(shipmentId)
    }

    override fun onTermsOfUseClick() {
        shipmentsInteractor.onTermsOfUseClick()
    }

    override fun onChangeShipmentClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onChangeShipmentClick(dataModel)
    }

    override fun onDestroy() {
        shipmentsInteractor.onDestroy()
    }

    override fun detachRouter() {
        shipmentsInteractor.detachRouter()
    }

}
