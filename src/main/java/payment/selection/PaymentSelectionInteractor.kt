package payment.selection

import android.content.res.Resources
import app.mvp.RouterHolder
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.shop.design.token.color.text.BodyTextColor
import app.shop.design.token.color.text.LinkTextColor
import app.shop.design.token.size.DefaultFontSize
import app.shop.design.token.style.DefaultFontStyle
import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.locale.LocaleManager
import app.shop.payment.R
import app.shop.payment.TokenizationProvider
import app.payment.WayPayFeatures
import app.payment.onboarding.model.PaymentSelectionState
import app.payment.onboarding.PaymentToken
import app.price.PriceFormatter
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import app.shop.wallet.model.card.CreditCard
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.payment.card.CyletraPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentProfile
import app.payment.paypal.PayPalCredentialsProvider
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Locale

class PaymentSelectionInteractor(
    private val repository: PaymentMethodsScreen,
    private val dataModel: PaymentSelectionState,
    private val listener: AddCardInteractor,
    private val resources: Resources,
    private val localeManager: LocaleManager,
    private val tracker: PaymentMethodsListener,
    private val cyletraBenefitsDataModel: OfferBundle?,
    private val cyletraListener: FlowCallback,
    private val paymentSelectionInput: PaymentSelectionInput,
    private val priceFormatter: PriceFormatter,
    private val wayPayToggles: WayPayFeatures,
    private val networkThread: Scheduler,
    private val uiThread: Scheduler
) : PaymentMethodsPresenter {

    /**
     * Set by attachPresenter. Any presenter call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PaymentMethodsView
    /**
     * Router actions go through this holder. The holder is cleared in onViewDestroyed and set in
     * dispatchRouterEvent.
     */
    private var routerExecution = RouterHolder<PaymentMethodsRouter>()
    private var trackBackPress = true
    private val compositeDisposable = CompositeDisposable()
    private var isCyletraOnboardingCompleted: Boolean = false

    init {
        // The interactor registers itself during construction, so repository callbacks can arrive
        // before attachPresenter.
        repository.attachInteractor(this)
    }

    override fun showPaymentTokens(serverStoredProfiles: List<PaymentProfile>) {
        // The data model is updated first because the lookup below reads dataModel.savedProfiles,
        // not the argument.
        dataModel.updateSavedProfiles(serverStoredProfiles)

        // Once Cyletra onboarding is done, the Cyletra card is selected right away.
        val cyletraEnrolledCard =
            dataModel
                .savedProfiles
                .firstOrNull {
                    // The onboarding flag is checked first, so no profile matches until Cyletra
                    // onboarding has completed. Only the first matching Cyletra card is used.
                    isCyletraOnboardingCompleted && it.paymentProfile is CreditCardPaymentProfile &&
                            it.paymentProfile.paymentMethod == CyletraPaymentMethod
                }
        // If no profile matches, nothing is selected and the list is just shown.
        cyletraEnrolledCard?.let { addPaymentToken(cyletraEnrolledCard.paymentProfile) }
    }

    override fun showBillingAgreement(credentials: PayPalCredentialsProvider.PayPalCredentials.BrainTreeCredentials) {
        // The dialog is shown only when a shipping address exists, since the select action needs
        // it.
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
        if (dataModel.tokenizationProvider == null) {
            routerExecution.executeWhenRouterIsAvailable {
                showToast(resources.getString(R.string.payments_add_credit_card_not_possible))
            }
        } else {
            // The input is built now, so the deferred router block uses the values from this
            // moment even if the router attaches later.
            val input = PaymentMethodsRouter.AddCreditCardInput(
                shippingAddress = dataModel.shippingAddress,
                orderId = dataModel.orderId,
                existingAddressCount = dataModel.savedAddressCount,
                tokenizationProvider = dataModel.tokenizationProvider!!,
                selectedAddressId = repository.selectedPaymentId,
                currentCalmeTiaState = paymentSelectionInput.calmeTiaState
            )
            routerExecution.executeWhenRouterIsAvailable {
                openAddCardFlow(input, CardTokenCallback(this@PaymentSelectionInteractor))
            }
        }
    }

    override fun removeSavedProfile(paymentProfile: PaymentProfile) {
        // The toggle is resolved on networkThread and handled on uiThread. The subscription is
        // kept in compositeDisposable so resume() can drop it.
        wayPayToggles.isCardsWayPayEnabled()
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe { isCardsViaWayPayEnabled ->
                if (paymentProfile is PayPalPaymentProfile || paymentProfile is AfterpayPaymentProfile) {
                    tracker.trackDeleteSavedProfile(paymentProfile)
                    repository.deletePaymentProfile(paymentProfile)
                } else if (paymentProfile is CreditCardPaymentProfile) {
                    tracker.trackDeleteSavedProfile(paymentProfile)
                    // Cards are deleted through WayPay only while the toggle is on.
                    if (isCardsViaWayPayEnabled) {
                        repository.deletePaymentProfile(paymentProfile)
                    } else {
                        repository.deleteCard(paymentProfile)
                    }
                }
            }.addTo(compositeDisposable)
    }

    override fun deletePaymentToken(paymentProfile: PaymentProfile) {
        // The token carries installments priced with formattedPrice. Edit mode is then toggled and
        // the list refreshed.
        listener.retryWithToken(PaymentToken.withInstallments(paymentProfile, formattedPrice, localeManager))
        dataModel.toggleEditMode()
        hideContent()
    }

    /**
     * Show option dialog for a saved profile
     */
    override fun addPaymentToken(paymentProfile: PaymentProfile) {
        // Tracking waits for the toggle to resolve, so the options dialog below can appear before
        // this event is sent. A profile counts as a WayPay card only when the toggle is on and its
        // method id is the credit card id.
        wayPayToggles.isCardsWayPayEnabled()
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe { isCardsViaWayPayEnabled ->
                tracker.trackSelectSavedProfile(
                    paymentProfile = paymentProfile,
                    isWayPayCard = isCardsViaWayPayEnabled && paymentProfile.paymentMethod.id == CreditCard.id
                )
            }.addTo(compositeDisposable)

        // Other profile types are still tracked but get no options dialog.
        if (paymentProfile is CreditCardPaymentProfile) {
            repository.showCreditCardOptions(
                paymentProfile,
                { selectPaymentProfile(paymentProfile) },
                { editPaymentProfile(paymentProfile) },
                { showOptions() }
            )
        } else if (paymentProfile is PayPalPaymentProfile || paymentProfile is AfterpayPaymentProfile) {
            repository.showProfileOptions(
                paymentProfile,
                { navigateToProfileDetails(paymentProfile) },
                { editPaymentProfile(paymentProfile) },
                { showOptions() }
            )
        }
    }

    private fun selectPaymentProfile(paymentProfile: PaymentProfile) {
        // Clearing this flag stops isPayPalAvailable from reporting a close when the screen is
        // left through a selection.
        trackBackPress = false
        // A Cyletra profile opens the benefits screen instead of going back.
        if (paymentProfile.paymentMethod == CyletraPaymentMethod) {
            tracker.trackCyletraProfileSelected()
            routerExecution.executeWhenRouterIsAvailable {
                showCyletraBenefits(cyletraBenefitsDataModel, cyletraListener)
            }
        } else {
            routerExecution.executeWhenRouterIsAvailable { goBack() }
        }
        // The token is submitted right away, outside the router block, so it does not wait for a
        // router to be attached.
        listener.submitToken(PaymentToken.fromSavedProfile(paymentProfile))
    }

    private fun editPaymentProfile(paymentProfile: PaymentProfile) {
        tracker.trackEditSavedProfile(paymentProfile)
        routerExecution.executeWhenRouterIsAvailable { openEditProfile(this@PaymentSelectionInteractor) }
    }

    private fun navigateToProfileDetails(paymentProfile: PaymentProfile) {
        trackBackPress = false
        routerExecution.executeWhenRouterIsAvailable {
            goBack()
            // Here, unlike selectPaymentProfile, the token is submitted inside the router block,
            // after goBack.
            listener.submitToken(PaymentToken.fromSavedProfile(paymentProfile))
        }
    }

    private fun showOptions() {
        routerExecution.executeWhenRouterIsAvailable { cancelPayment() }
    }

    private fun showPaymentDetails(paymentToken: PaymentToken) {
        routerExecution.executeWhenRouterIsAvailable { closeWithToken(paymentToken) }
    }

    private fun openLearnMore(paymentToken: PaymentToken, externalLink: PaymentToken.ExternalLink) {
        tracker.trackLearnMoreClicked(paymentToken, localeManager)
        routerExecution.executeWhenRouterIsAvailable { openExternalLink(externalLink) }
    }

    override fun onRetry() {
        tracker.onEditRequested()
        repository.showSpinner()
    }

    override fun hasPaymentMethods(): Boolean = dataModel.isEditMode

    override fun onBillingAddressRequested() {
        dataModel.toggleEditMode()
        presenter.refreshOptionsMenu()
        presenter.showCardError(dataModel)
    }

    override fun selectPaymentOption(savedPayPalPaymentProfile: PayPalPaymentProfile) {
        tracker.onTokenizeCardError()
        routerExecution.executeWhenRouterIsAvailable {
            // The flag is cleared only once the router block runs, so a close reported before that
            // is still tracked.
            trackBackPress = false
            goBack()
            listener.submitToken(PaymentToken.fromSavedProfile(savedPayPalPaymentProfile))
        }
    }

    override fun onBackPressed() {
        // This only installs the retry callback. Nothing runs until the repository invokes
        // onRetry.
        repository.onRetry = {
            tracker.onReset()
            routerExecution.executeWhenRouterIsAvailable { selectDefaultProfile() }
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

    override fun showPaymentFailure(afterpayPaymentProfile: AfterpayPaymentProfile) {
        tracker.onAddressSelected()
        addPaymentToken(afterpayPaymentProfile)
    }

    override fun resume() {
        repository.clear()
        compositeDisposable.d()
    }

    override fun onLoadingStarted() {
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
        // The list is refreshed only for a logged-in user. Otherwise this does nothing.
        repository.takeIf { dataModel.isLoggedIn }?.refresh()
    }

    override fun clearState() {
        presenter.showLoadingIndicator()
    }

    override fun onNewCardRequested() {
        routerExecution.executeWhenRouterIsAvailable { cancelPayment() }
    }

    /**
     * Per-installment amount: the order total is split over AFTERPAY_TOTAL_NUM_OF_PAYMENTS equal
     * parts, so a total of 100 is shown as 25.
     */
    private val formattedPrice: String
        get() = priceFormatter.formatDisplayPrice(
            paymentSelectionInput.orderTotal / AFTERPAY_TOTAL_NUM_OF_PAYMENTS,
            true
        )

    override fun onPayPalAgreementResult() {
        tracker.onCardsLoaded()
        presenter.hideOptions()
    }

    override fun isCardSelected(): Boolean {
        // True as soon as at least one saved profile exists.
        return dataModel.savedProfiles.isNotEmpty()
    }

    override fun showLoading() {
        presenter.showCardError(dataModel)
    }

    override fun onTokenizationReady(tokenizationProvider: TokenizationProvider) {
        dataModel.tokenizationProvider = tokenizationProvider
    }

    override fun isPayPalAvailable(): Boolean {
        // A close is tracked only while no selection path has cleared trackBackPress. The method
        // always returns false.
        if (trackBackPress) {
            tracker.onClose()
        }
        return false
    }

    override fun showPaymentOptions(onboardingItems: List<PaymentMethod>) {
        dataModel.onboardingItems = onboardingItems
    }

    override fun requestBillingAgreement() {
        tracker.trackBillingAgreementRequested()
        // Without a shipping address no billing agreement is requested and nothing is reported.
        dataModel.shippingAddress?.let { shippingAddress ->
            repository.createBillingAgreement(shippingAddress.addressId.toString())
        }
    }

    override fun onPaymentTypeChanged(paymentMethod: PaymentMethod) {
        // A payment method with no token mapping is ignored.
        PaymentToken.fromPaymentMethod(paymentMethod)?.let { paymentToken ->
            tracker.trackPaymentMethodSelected(paymentToken, localeManager)
            // With an external link the user picks Continue or Learn more. Without one, payment
            // details open directly.
            paymentToken.getExternalLink(localeManager, resources)?.let { externalLink ->
                routerExecution.executeWhenRouterIsAvailable {
                    showActionText(
                        TextComponentFactory
                            .getDeprecated()
                            .createTextComponent(
                                SpacedTextStyle(FontAttributes(BodyTextColor, DefaultFontSize, DefaultFontStyle))
                            ).apply {
                                // The redirect message is filled with the token's display name
                                // using the default locale.
                                text = String.format(
                                    Locale.getDefault(),
                                    resources.getString(R.string.payments_upon_checkout_you_will_be_redirected),
                                    paymentToken.getDisplayName(resources)
                                )
                            },
                        listOf(
                            ActionTextComponent.ViewModel(
                                ActionTextStyle(
                                    actionTextColor = LinkTextColor,
                                    actionTextFont = FontAttributes(
                                        ActionTextStyle.Color.PrimaryLabel,
                                        ActionTextStyle.Size.FontSize1000,
                                        ActionTextStyle.Style.BaseRegular
                                    )
                                )
                            ).apply {
                                text = resources.getString(R.string.payments_continue)
                                clickListener = { showPaymentDetails(paymentToken) }
                            },
                            ActionTextComponent.ViewModel(
                                ActionTextStyle(
                                    actionTextColor = LinkTextColor,
                                    actionTextFont = FontAttributes(
                                        ActionTextStyle.Color.PrimaryLabel,
                                        ActionTextStyle.Size.FontSize1000,
                                        ActionTextStyle.Style.BaseRegular
                                    )
                                )
                            ).apply {
                                text = resources.getString(R.string.payments_learn_more)
                                clickListener = { openLearnMore(paymentToken, externalLink) }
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

    override fun attachPresenter(presenter: ViperPresenter) {
        // Throws ClassCastException if the presenter is not a PaymentMethodsView.
        this.presenter = presenter as PaymentMethodsView
    }

    override fun dispatchRouterEvent(router: ViperRouter?) {
        // A null router is accepted. A non-null router of another type throws ClassCastException.
        this.routerExecution.setRouter(router as PaymentMethodsRouter?)
    }

    override fun showError(url: String) {
        routerExecution.executeWhenRouterIsAvailable {
            openExternalLink(PaymentToken.ExternalLink(url, R.string.payments_learn_more))
        }
    }

    private companion object {
        /**
         * Number of equal installments the total is divided into for formattedPrice.
         */
        private const val AFTERPAY_TOTAL_NUM_OF_PAYMENTS = 4
        private const val ERROR_PAYPAL_BILLING_AGREEMENT = "Creating billing agreement failed"
        private const val TAG = "PaymentSelectionInteractor"
    }
}
