/*
 * Drives the payment method selection screen. It binds itself to repository on creation and keeps
 * loaded profiles, onboarding items and the tokenization provider in dataModel. It turns user
 * choices into UI calls on repository or presenter, navigation through routerExecution, events on
 * tracker and tokens sent to listener. Saved profiles reach addPaymentToken from a tap or, once
 * Cyletra onboarding has completed, from showPaymentTokens; the callbacks given there lead to the
 * select, edit and options steps. The WayPay card toggle is fetched on networkThread and read on
 * uiThread, and those subscriptions stay in compositeDisposable until resume clears them.
 */
package payment.selection

import android.content.res.Resources
import app.mvp.RouterHolder
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle.Regular
import app.design.token.TextColor.FontColor.DefaultLabelFontColor
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import app.design.token.TextStyle
import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.locale.LocaleManager
import com.eldaza.jossandmain.R
import app.payment.PaymentSetupOption as TokenizationProvider
import app.payment.WayPayFeatures
import app.payment.onboarding.model.PaymentSelectionState
import app.payment.onboarding.PaymentToken
import app.price.PriceFormatter
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CardPaymentMethod as CreditCard
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentProfile
import app.payment.paypal.PayPalCredentialsProvider
import d.a.p3.payment.card.OtherPaymentMethod
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale

/**
 * The two Scheduler parameters are used only for the WayPay toggle lookups. paymentSelectionInput
 * feeds both formattedPrice and the add-card input, and priceFormatter is used only by
 * formattedPrice.
 */
internal class PaymentSelectionInteractor(
    internal val repository: PaymentMethodsScreen,
    private val dataModel: PaymentSelectionState,
    internal val listener: AddCardInteractor,
    internal val resources: Resources,
    internal val localeManager: LocaleManager,
    internal val tracker: PaymentMethodsListener,
    internal val cyletraBenefitsDataModel: OfferBundle?,
    internal val cyletraListener: FlowCallback,
    private val paymentSelectionInput: PaymentSelectionInput,
    private val priceFormatter: PriceFormatter,
    private val wayPayToggles: WayPayFeatures,
    private val networkThread: Scheduler,
    private val uiThread: Scheduler
) : PaymentMethodsPresenter {

    /**
     * Must be assigned through setPresenter before onBillingAddressRequested, onDismissed,
     * clearState, showLoading or onPayPalAgreementResult runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: PaymentMethodsView
    /**
     * All navigation in this class goes through this holder; setRouter changes the router it holds
     * and onViewDestroyed clears it.
     */
    internal var routerExecution = RouterHolder<PaymentMethodsRouter>()
    /**
     * Starts true and is read only by isPayPalAvailable, which reports tracker.onPaymentSelected
     * while it is still true. selectPaymentProfile, navigateToProfileDetails and
     * selectPaymentOption set it to false, and only setTrackBackPress can set it back to true.
     */
    private var trackBackPress = true

    /** Set by the close-with-token step before it leaves the screen, so the close is not tracked. */
    internal fun setTrackBackPress(trackBackPress: Boolean) {
        this.trackBackPress = trackBackPress
    }

    /** Set once the Cyletra onboarding dialog's action ran: the enrolled Cyletra card is then picked as the profiles load. */
    internal fun setCyletraOnboardingCompleted(completed: Boolean) {
        isCyletraOnboardingCompleted = completed
    }
    /**
     * Holds the toggle subscriptions from showPaymentProfileDetails and addPaymentToken. resume
     * calls clear rather than dispose, so the container keeps accepting new subscriptions
     * afterwards.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read only by the filter in showPaymentTokens. Nothing in this class resets it, so once set
     * it applies to every later profile load.
     */
    private var isCyletraOnboardingCompleted: Boolean = false

    init {
        // Kotlin runs property initializers and init blocks in declaration order. A callback fired
        // from bindView therefore already sees routerExecution, compositeDisposable and both
        // flags, but presenter is still unset at that point.
        repository.bindView(this)
    }

    /**
     * The profiles are stored first and then read back from dataModel.savedProfiles, with orEmpty
     * treating a null list as empty. For example, with [PayPal, Cyletra card A, Cyletra card B]
     * and the flag set, card A is picked; with the flag unset, nothing is picked.
     */
    override fun showPaymentTokens(serverStoredProfiles: List<PaymentProfile>) {
        dataModel.setSavedProfiles(serverStoredProfiles)

        // Once Cyletra onboarding is done, the Cyletra card is selected right away.
        val cyletraEnrolledCard =
            dataModel
                .savedProfiles
                .orEmpty()
                .firstOrNull {
                    // The onboarding flag is checked first, so no profile matches until Cyletra
                    // onboarding has completed. Only the first matching Cyletra card is used.
                    isCyletraOnboardingCompleted && it.paymentProfile is CreditCardPaymentProfile &&
                            it.paymentProfile.paymentMethod == CyletraPaymentMethod
                }
        // addPaymentToken tracks the check and opens the card selection for this card. When no
        // profile matched, nothing is shown.
        cyletraEnrolledCard?.let { addPaymentToken(cyletraEnrolledCard.paymentProfile) }
    }

    /**
     * Does nothing when dataModel.shippingAddress is null. Otherwise, each of the three dialog
     * actions receives this interactor, and the select action also receives the captured address.
     */
    override fun showBillingAgreement(credentials: PayPalCredentialsProvider.PayPalCredentials.BrainTree) {
        dataModel.shippingAddress?.let { shippingAddress ->
            routerExecution.executeWhenRouterIsAvailable {
                showBillingAgreementDialog(
                    credentials,
                    SelectBillingAgreementAction(this@PaymentSelectionInteractor, shippingAddress),
                    BillingAgreementFailureHandler(this@PaymentSelectionInteractor),
                    RefreshOnboardingAction(this@PaymentSelectionInteractor)
                )
            }
        }
    }

    override fun showAddCardForm() {
        // Without a tokenization provider, which only onTokenizationReady sets, the form cannot
        // open and a toast is shown instead.
        if (dataModel.tokenizationProvider == null) {
            routerExecution.executeWhenRouterIsAvailable {
                showToast(resources.getString(R.string.payments_add_credit_card_not_possible))
            }
        } else {
            // The input is built now from the current dataModel, repository and
            // paymentSelectionInput values, so the router action later opens the form with these
            // captured values. The !! is needed because Kotlin cannot smart-cast a mutable
            // property of another object after the null check above.
            val input = PaymentMethodsRouter.AddCreditCardInput(
                billingAddress = dataModel.shippingAddress,
                orderId = dataModel.orderId,
                savedAddressCount = dataModel.savedAddressCount,
                tokenizationProvider = dataModel.tokenizationProvider!!,
                cardHolderName = repository.getSelectedPaymentId(),
                calmeTiaState = paymentSelectionInput.calmeTiaState
            )
            routerExecution.executeWhenRouterIsAvailable {
                openAddCardFlow(input, CardTokenCallback(this@PaymentSelectionInteractor))
            }
        }
    }

    /**
     * A failed toggle lookup turns into false, so a card then goes to showPaymentToken. PayPal and
     * Afterpay profiles are highlighted whatever the toggle says. Any other profile type is
     * neither tracked nor shown. Adding the subscription to compositeDisposable lets resume cancel
     * a lookup that is still pending.
     */
    override fun showPaymentProfileDetails(paymentProfile: PaymentProfile) {
        wayPayToggles.isCardsWayPayEnabled()
            .onErrorReturnItem(false)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe { isCardsViaWayPayEnabled ->
                if (paymentProfile is PayPalPaymentProfile || paymentProfile is AfterpayPaymentProfile) {
                    tracker.onDetailsViewed(paymentProfile)
                    repository.highlightPaymentMethod(paymentProfile)
                } else if (paymentProfile is CreditCardPaymentProfile) {
                    tracker.onDetailsViewed(paymentProfile)
                    // Cards are deleted through WayPay only while the toggle is on.
                    if (isCardsViaWayPayEnabled) {
                        repository.highlightPaymentMethod(paymentProfile)
                    } else {
                        repository.showPaymentToken(paymentProfile)
                    }
                }
            }.addTo(compositeDisposable)
    }

    /**
     * The retry token carries installment data built from formattedPrice. The token is sent before
     * edit mode is toggled, and hideContent then hides the spinner only for a logged-in user.
     */
    override fun deletePaymentToken(paymentProfile: PaymentProfile) {
        listener.retryWithToken(PaymentToken.withInstallments(paymentProfile, formattedPrice, localeManager))
        dataModel.toggleEditMode()
        hideContent()
    }

    /**
     * Show option dialog for a saved profile
     */
    override fun addPaymentToken(paymentProfile: PaymentProfile) {
        // The tracking runs whenever the toggle result arrives on uiThread and does not hold back
        // the selection shown below. Its second argument is true only if the toggle is on and the
        // method id equals CreditCard.id; after a failed lookup it is false for every profile.
        wayPayToggles.isCardsWayPayEnabled()
            .onErrorReturnItem(false)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe { isCardsViaWayPayEnabled ->
                tracker.onTokenChecked(
                    paymentProfile,
                    isCardsViaWayPayEnabled && paymentProfile.paymentMethod.id == CreditCard.id
                )
            }.addTo(compositeDisposable)

        // Cards get select, edit and options callbacks. PayPal and Afterpay get a first callback
        // that navigates instead of selecting. Any other profile type is tracked above but nothing
        // is shown for it.
        if (paymentProfile is CreditCardPaymentProfile) {
            repository.showCardSelection(
                paymentProfile,
                { selectPaymentProfile(paymentProfile) },
                { editPaymentProfile(paymentProfile) },
                { showOptions() }
            )
        } else if (paymentProfile is PayPalPaymentProfile || paymentProfile is AfterpayPaymentProfile) {
            repository.showPaymentMethod(
                paymentProfile,
                { navigateToProfileDetails(paymentProfile) },
                { editPaymentProfile(paymentProfile) },
                { showOptions() }
            )
        }
    }

    /**
     * The flag is cleared before routing, so later isPayPalAvailable calls stop reporting. The
     * token is submitted directly rather than inside the router action, so its timing does not
     * depend on routerExecution.
     */
    private fun selectPaymentProfile(paymentProfile: PaymentProfile) {
        trackBackPress = false
        // A Cyletra profile opens the benefits screen instead of going back.
        if (paymentProfile.paymentMethod == CyletraPaymentMethod) {
            tracker.onAddCardClicked()
            routerExecution.executeWhenRouterIsAvailable(ShowAddressInRouter(this))
        } else {
            routerExecution.executeWhenRouterIsAvailable { goBack() }
        }
        listener.submitToken(PaymentToken.fromSavedProfile(paymentProfile))
    }

    /**
     * Reports the profile to tracker as deleted, then routes ShowErrorMessageAction, which
     * receives this interactor.
     */
    private fun editPaymentProfile(paymentProfile: PaymentProfile) {
        tracker.onPaymentTokenDeleted(paymentProfile)
        routerExecution.executeWhenRouterIsAvailable(ShowErrorMessageAction(this))
    }

    /**
     * Both goBack and submitToken run inside the router action, so the token is sent only when
     * that action runs, and after goBack.
     */
    private fun navigateToProfileDetails(paymentProfile: PaymentProfile) {
        trackBackPress = false
        routerExecution.executeWhenRouterIsAvailable {
            goBack()
            listener.submitToken(PaymentToken.fromSavedProfile(paymentProfile))
        }
    }

    internal fun showOptions() {
        routerExecution.executeWhenRouterIsAvailable(CancelPaymentAction(this))
    }

    /**
     * Reached from the Continue action and from onPaymentTypeChanged when the token has no
     * external link.
     */
    internal fun showPaymentDetails(paymentToken: PaymentToken) {
        routerExecution.executeWhenRouterIsAvailable(CloseWithTokenAction(this, paymentToken))
    }

    /**
     * The selection is tracked before routing, so it is recorded even if the user later does not
     * follow the link.
     */
    internal fun handleExternalLink(paymentToken: PaymentToken, externalLink: PaymentToken.ExternalLink) {
        tracker.onCardSelected(paymentToken, localeManager)
        routerExecution.executeWhenRouterIsAvailable(OpenExternalLinkAction(externalLink))
    }

    override fun onRetry() {
        tracker.onEditRequested()
        repository.showSpinner()
    }

    /**
     * Answers with the edit-mode flag rather than checking the profiles, so the value changes
     * whenever deletePaymentToken or onBillingAddressRequested toggles edit mode.
     */
    override fun hasPaymentMethods(): Boolean = dataModel.isEditMode

    /**
     * The menu is refreshed after the toggle so that it reflects the new mode. showCardError
     * receives the whole dataModel.
     */
    override fun onBillingAddressRequested() {
        dataModel.toggleEditMode()
        presenter.refreshOptionsMenu()
        presenter.showCardError(dataModel)
    }

    /**
     * Unlike selectPaymentProfile, this clears trackBackPress inside the router action, so the
     * flag changes only when that action runs.
     */
    override fun selectPaymentOption(savedPayPalPaymentProfile: PayPalPaymentProfile) {
        tracker.onTokenizeCardError()
        routerExecution.executeWhenRouterIsAvailable {
            trackBackPress = false
            goBack()
            listener.submitToken(PaymentToken.fromSavedProfile(savedPayPalPaymentProfile))
        }
    }

    /**
     * This only registers the callback. Nothing is tracked or routed until the repository calls
     * it, and each call repeats both steps.
     */
    override fun onContinueClicked() {
        // The repository selects financing first; the callback runs once it succeeded.
        repository.setOnRetry {
            tracker.onReset()
            routerExecution.executeWhenRouterIsAvailable(SelectDefaultProfileAction(this))
        }
    }

    override fun onAddressChanged() {
        tracker.onRefresh()
        routerExecution.executeWhenRouterIsAvailable {
            showToast(resources.getString(R.string.payments_save_paypal_profile_error_msg))
        }
    }

    override fun onPayPalSelected() {
        tracker.onLoadingDone()
        routerExecution.executeWhenRouterIsAvailable {
            showToast(resources.getString(R.string.payments_save_afterpay_profile_error_msg))
        }
    }

    /**
     * Reuses addPaymentToken, so the Afterpay profile gets its own toggle tracking and the
     * showPaymentMethod dialog.
     */
    override fun showPaymentFailure(afterpayPaymentProfile: AfterpayPaymentProfile) {
        tracker.onAddressSelected()
        addPaymentToken(afterpayPaymentProfile)
    }

    /**
     * Clearing the disposables cancels pending toggle lookups, so their tracking or highlight
     * callbacks never fire after this call.
     */
    override fun resume() {
        repository.clear()
        compositeDisposable.clear()
    }

    override fun onDismissed() {
        presenter.hideLoadingIndicator()
    }

    override fun onEditCard() {
        tracker.onErrorDismissed()
        routerExecution.executeWhenRouterIsAvailable {
            showToast(resources.getString(R.string.payments_oops_something_went_wrong))
        }
    }

    override fun refreshScreen() {
        tracker.onCancel()
        routerExecution.executeWhenRouterIsAvailable {
            showDialog(ReloadPaymentMethodsAction(this@PaymentSelectionInteractor))
        }
    }

    /**
     * Tracks the selection, then shows the same generic error toast as onEditCard and
     * onPaymentSelected.
     */
    override fun selectPaymentToken(paymentProfile: PaymentProfile) {
        tracker.onTokenSelected(paymentProfile)
        routerExecution.executeWhenRouterIsAvailable {
            showToast(resources.getString(R.string.payments_oops_something_went_wrong))
        }
    }

    override fun onPaymentSelected() {
        routerExecution.executeWhenRouterIsAvailable {
            showToast(resources.getString(R.string.payments_oops_something_went_wrong))
        }
    }

    override fun hideContent() {
        // takeIf yields null for a logged-out user, so hideSpinner is skipped and the spinner
        // stays visible.
        repository.takeIf { dataModel.isLoggedIn }?.hideSpinner()
    }

    override fun clearState() {
        presenter.showLoadingIndicator()
    }

    /**
     * Routes the same CancelPaymentAction as showOptions.
     */
    override fun onNewCardRequested() {
        routerExecution.executeWhenRouterIsAvailable(CancelPaymentAction(this))
    }

    /**
     * Recomputed on every read: the order total is divided by AFTERPAY_TOTAL_NUM_OF_PAYMENTS
     * before formatting. For example, a total of 100 passes 25 to formatDisplayPrice.
     */
    internal val formattedPrice: String
        get() = priceFormatter.formatDisplayPrice(
            paymentSelectionInput.orderTotal / AFTERPAY_TOTAL_NUM_OF_PAYMENTS,
            true
        )

    override fun onPayPalAgreementResult() {
        tracker.onCardsLoaded()
        presenter.hideOptions()
    }

    /**
     * True as soon as any saved profile of any type is stored. A null or empty list gives false.
     */
    override fun isCardSelected(): Boolean {
        return dataModel.savedProfiles.orEmpty().isNotEmpty()
    }

    override fun showLoading() {
        presenter.showCardError(dataModel)
    }

    override fun onTokenizationReady(tokenizationProvider: TokenizationProvider) {
        // Until this has been called, showAddCardForm shows the not-possible toast.
        dataModel.tokenizationProvider = tokenizationProvider
    }

    /**
     * Returns false on every call; the only other effect is the tracking call while trackBackPress
     * is still true.
     */
    override fun isPayPalAvailable(): Boolean {
        if (trackBackPress) {
            tracker.onPaymentSelected()
        }
        return false
    }

    override fun showPaymentOptions(onboardingItems: List<PaymentMethod>) {
        dataModel.setOnboardingItems(onboardingItems)
    }

    /**
     * When no shipping address is stored, only the tracking call happens. Otherwise, the address
     * id is passed to the repository as a string.
     */
    override fun showEmptyState() {
        tracker.onDone()
        dataModel.shippingAddress?.let { shippingAddress ->
            repository.setSelectedId(shippingAddress.addressId.toString())
        }
    }

    override fun onPaymentTypeChanged(paymentMethod: PaymentMethod) {
        // A payment method that yields no token is ignored entirely, with no tracking. For a token
        // with an external link, the user chooses between Continue, which leads to
        // showPaymentDetails, and Learn more, which leads to handleExternalLink. When
        // getExternalLink gives null, the elvis branch goes straight to showPaymentDetails.
        PaymentToken.fromPaymentMethod(paymentMethod)?.let { paymentToken ->
            tracker.onCardPaymentConfirmed(paymentToken, localeManager)
            paymentToken.getExternalLink(localeManager, resources)?.let { externalLink ->
                routerExecution.executeWhenRouterIsAvailable {
                    showActionText(
                        TextComponentFactory
                            .createTextComponent(
                                SpacedTextStyle(FontAttributes(DefaultLabelFontColor, TextStyle.Size1000, Regular))
                            ).apply {
                                // The message is formatted with Locale.getDefault(), not
                                // localeManager, and the token's display name is inserted into the
                                // redirect string.
                                text = String.format(
                                    Locale.getDefault(),
                                    resources.getString(R.string.payments_upon_checkout_you_will_be_redirected),
                                    paymentToken.getDisplayName(resources)
                                )
                            },
                        listOf(
                            ActionTextComponent.ViewModel(
                                ActionTextStyle(
                                    drawableColor = PrimaryLabelFontColor,
                                    fontAttributes = FontAttributes(
                                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                                    )
                                )
                            ).apply {
                                text = resources.getString(R.string.payments_continue)
                                clickListener = { showPaymentDetails(paymentToken) }
                            },
                            ActionTextComponent.ViewModel(
                                ActionTextStyle(
                                    drawableColor = PrimaryLabelFontColor,
                                    fontAttributes = FontAttributes(
                                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                                    )
                                )
                            ).apply {
                                text = resources.getString(R.string.payments_learn_more)
                                clickListener = { handleExternalLink(paymentToken, externalLink) }
                            }
                        )
                    )
                }
            } ?: showPaymentDetails(paymentToken)
        }
    }

    /**
     * Clears the router.
     */
    override fun onViewDestroyed() {
        routerExecution.clearRouter()
    }

    override fun setPresenter(presenter: PaymentMethodsView) {
        this.presenter = presenter
    }

    override fun setRouter(router: PaymentMethodsRouter?) {
        // A null router is accepted.
        this.routerExecution.setRouter(router)
    }

    /**
     * Opens the URL with the learn-more label through the same action as handleExternalLink, but
     * without tracking.
     */
    override fun showError(url: String) {
        routerExecution.executeWhenRouterIsAvailable(OpenExternalLinkAction(PaymentToken.ExternalLink(url, R.string.payments_learn_more)))
    }

    private companion object {
        /**
         * The number of equal parts formattedPrice splits the order total into.
         */
        private const val AFTERPAY_TOTAL_NUM_OF_PAYMENTS = 4
        private const val ERROR_PAYPAL_BILLING_AGREEMENT = "Creating billing agreement failed"
        private const val TAG = "PaymentSelectionInteractor"
    }
}
