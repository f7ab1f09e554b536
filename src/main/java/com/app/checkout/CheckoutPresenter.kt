/*
 * Coordinates the checkout screen: calls from the interactor arrive here, data models are turned
 * into view models using string resources and formatters, and the results are pushed to the
 * attached CheckoutScreen. Basket totals go to the summary presenter and shipment updates go to
 * the shipments presenter, and both receive the same view and router on attach. The view can be
 * absent, so most screen updates go through runWhenViewIsAvailable, which queues them as lambdas
 * until attachView replays them in order. Taps coming back from the screen are forwarded to the
 * interactor, and detachView clears the view so that later updates are queued again.
 */
package com.app.checkout

import android.content.Intent
import android.content.res.Resources
import android.view.View
import app.addressbook.model.AddressDataModel
import app.cart.shipments.ShipmentsPresenter
import app.cart.shipments.ShipmentsPresenter2
import app.basket.summary.CheckoutSummaryListener
import app.basket.summary.SummaryPresenter
import d.a.buildinfo.BuildConfigProvider
import app.cart.basket.CartStrings
import app.basket.shipments.BasketAddressDataModel
import app.basket.shipments.BasketPaymentTokenDataModel
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.BasketTotalsDataModel
import app.basket.shipments.FinancingOffersDataModel
import app.basket.shipments.CyletraCardOfferDataModel
import app.basket.shipments.MessageDataModel
import app.basket.shipments.RewardsDataModel
import app.basket.shipments.RewardsRedemptionDataModel
import app.basket.shipments.ShipmentSummaryDataModel
import app.disclosure.DisclosureSuperscriptFormatter
import app.disclosure.ItemSummaryFormatter
import cart.finalizeerror.CartBannerErrorMessage
import cart.finalizeerror.CartFinalizeErrorDataModel
import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType
import app.payment.confirmation.PaymentConfirmationResult
import checkout.softoptin.SoftOptInViewModel
import app.cart.viewmodels.AddressViewModel
import app.cart.viewmodels.EldazaCardRewardsItem as CardRewardsItem
import app.cart.viewmodels.CyletraOfferViewModel
import app.cart.viewmodels.CyletraRewardsViewModel
import app.cart.viewmodels.PaymentViewModel
import app.cart.viewmodels.RewardsFinancingSection
import app.cart.viewmodels.RewardsSummaryItem
import app.financing.offers.CyletraRewardsTextDataModel as RewardsSummary
import app.mvp.BackNavigable
import app.mvp.ViperRouter
import app.payment.CommonStrings
import app.payment.onboarding.PaymentToken
import app.payment.result.PaymentAuthorization
import app.price.PriceFormatter
import app.checkout.CheckoutActionListener
import app.checkout.CheckoutActions
import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRouter
import app.checkout.CheckoutScreen
import app.checkout.CheckoutStepListener
import app.checkout.FinancingOptionListener
import app.checkout.ViewAsFragment

/**
 * On construction it registers itself with the interactor and gives the same interactor to the
 * shipments presenter, so both presenters drive one interactor before any view exists.
 */
open class CheckoutPresenter(val interactor: CheckoutInteractor,
                             private val resources: Resources,
                             private val buildConfigProvider: BuildConfigProvider,
                             private val summaryPresenter: SummaryPresenter,
                             private val shipmentsPresenter: ShipmentsPresenter2,
                             private val spanHelper: DisclosureSuperscriptFormatter,
                             private val priceFormatter: PriceFormatter,
                             private val addressFormatter: ItemSummaryFormatter) :
        CheckoutActions,
        CheckoutSummaryListener,
        ShipmentsPresenter {

    /**
     * Null from construction until attachView, and again after detachView; while null, screen
     * updates are either queued or dropped.
     */
    private var view: CheckoutScreen? = null
    /**
     * Screen updates received while no view is attached, kept in arrival order;
     * runWhenViewIsAvailable adds to it and only attachView empties it.
     */
    private val pendingViewActions = mutableListOf<CheckoutScreen.() -> Unit>()

    init {
        interactor.setPresenter(this)
        shipmentsPresenter.interactor = interactor
    }

    /**
     * The view is stored before the replay, so queued actions run in the order they were added.
     * For example, showLoadingIndicator followed by showContent before attach reaches the screen
     * in that same order.
     */
    override fun attachView(view: CheckoutScreen, router: CheckoutRouter) {

        this.view = view as CheckoutScreen
        val router = router as CheckoutRouter

        summaryPresenter.attachView(view)
        shipmentsPresenter.attachView(view, router)

        // The view is already set here, so an action that calls back into runWhenViewIsAvailable
        // runs at once instead of adding to the list while it is being iterated.
        pendingViewActions.forEach {
            it.invoke(view)
        }
        // Clearing after the replay keeps these actions from running a second time on a later
        // attach.
        pendingViewActions.clear()

        // The interactor gets the view as a fragment and the router only after the queued updates
        // have run, and loading is hidden last.
        interactor.apply {
            showFragment(ViewAsFragment((view)))
            setRouter(router)
            hideLoading()
        }
    }

    /**
     * Clearing the view first means any update that arrives afterwards is queued for the next
     * attachView. The child presenters and the interactor are then told that the screen is gone,
     * and any open sheet is dismissed.
     */
    override fun detachView() {
        view = null
        summaryPresenter.detachView()
        shipmentsPresenter.detachView()
        interactor.apply {
            onViewDestroyed()
            dismissSheet()
        }
    }

    override fun topmostViewLoaded() {
        // Inside the lambda the receiver is the screen, so this call goes to
        // CheckoutScreen.topmostViewLoaded, not back to this presenter; the same holds for the
        // other one-line forwards below.
        runWhenViewIsAvailable {
            topmostViewLoaded()
        }
    }

    override fun hideErrorBanner() {
        runWhenViewIsAvailable {
            hideErrorBanner()
        }
    }

    override fun showContent() {
        runWhenViewIsAvailable {
            showContent()
        }
    }

    override fun showLoadingIndicator() {
        runWhenViewIsAvailable {
            showLoadingIndicator()
        }
    }

    override fun hideLoadingIndicator() {
        runWhenViewIsAvailable {
            hideLoadingIndicator()
        }
    }

    /**
     * Goes to the interactor, not the screen, so it does not wait for a view.
     */
    override fun showThreeDsFailure() {
        interactor.showThreeDsFailure()
    }

    override fun showFinalizeErrorBottomSheet(errorType: CartFinalizeErrorType, listener: CartFinalizeErrorSheet.CartFinalizeErrorListener) {
        runWhenViewIsAvailable {
            showFinalizeErrorBottomSheet(errorType, listener)
        }
    }

    override fun destroy() {
        interactor.destroy()
    }

    /**
     * Unlike the queued updates, this call, showPlacingOrderView and updatePlaceOrderButtonText
     * use the view directly and do nothing when no view is attached.
     */
    override fun hidePlacingOrderView() {
        view?.hidePlacingOrderView()
    }

    override fun showPlacingOrderView() {
        view?.showPlacingOrderView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    override fun handleBackPress() = interactor.handleBackPress()

    override fun hideShippingAddressSection() {
        runWhenViewIsAvailable {
            hideShippingAddressSection()
        }
    }

    // Runs the action now if a view is attached, otherwise queues it for attachView
    fun runWhenViewIsAvailable(action: CheckoutScreen.() -> Unit) {
        // The elvis branch runs only when the view is null, because the let block returns Unit,
        // which is never null.
        view?.let {
            it.action()
        } ?: pendingViewActions.add(action)
    }

    override fun bindShippingAddress(dataModel: AddressDataModel?) {

        // Both models are built immediately, even without a view, and a null dataModel is still
        // wrapped; only the screen update is deferred.
        val addressModel = BasketAddressDataModel(dataModel)
        val addressViewModel = AddressViewModel(addressModel, resources, this, addressFormatter)

        runWhenViewIsAvailable {
            updateShippingAddress(addressViewModel)
        }
    }

    override fun showStickyPlaceOrderButton(isEnabledBasedOnConsent: Boolean) {
        runWhenViewIsAvailable {
            showStickyPlaceOrderButton(isEnabledBasedOnConsent)
        }
    }

    override fun bindPaymentMethod(paymentToken: PaymentToken?,
                                   errorType: CartFinalizeErrorType?,
                                   is3DSEnabled: Boolean) {
        // Chosen in priority order: an error type wins, then the security text when 3DS is
        // enabled, else an empty string. For example, with no error, 3DS on and a card token whose
        // securityInfoResId is 0, the label is "". With a nonzero id it is the fixed
        // payments_three_ds_security_info string, not the token's own id. A non-card token gives
        // "".
        val threeDsLabel = when {
            errorType != null -> onEnableChangePaymentErrorMessage(errorType)
            is3DSEnabled -> {
                val cardToken = paymentToken as? PaymentToken.CardPaymentTokenDataModel
                cardToken?.let {
                    val securityInfoString: String? = if (it.securityInfoResId != 0) {
                        resources.getString(CommonStrings.payments_three_ds_security_info)
                    } else {
                        null
                    }
                    securityInfoString ?: ""
                } ?: ""
            }
            else -> ""
        }
        val paymentTokenModel = BasketPaymentTokenDataModel(paymentTokenDataModel = paymentToken,
                resources = resources,
                errorText = threeDsLabel)
        val paymentViewModel = PaymentViewModel(paymentTokenModel, resources, buildConfigProvider, this)

        runWhenViewIsAvailable {
            updatePaymentMethod(paymentViewModel)
        }
    }

    // Picks the payment error text by the ordinal of the error type
    private fun onEnableChangePaymentErrorMessage(errorType: CartFinalizeErrorType) = when (errorType.ordinal) {
        // Ordinals 2 and 5 give the auth error text, 7 gives the payments_selected string and any
        // other ordinal the default. The mapping follows the enum's declaration order, so
        // reordering CartFinalizeErrorType changes which text is shown.
        2, 5 ->
            resources.getString(CartStrings.cart_selected_payment_error_auth)
        7 -> resources.getString(CartStrings.payments_selected_klarna_error)
        else -> resources.getString(CartStrings.cart_selected_payment_error_default)
    }

    override fun updatePlaceOrderButtonText() {
        view?.updatePlaceOrderButtonText()
    }

    override fun showErrorDialog(message: String) {
        runWhenViewIsAvailable {
            showErrorDialog(message)
        }
    }

    override fun showErrorDialog(messageResId: Int) {
        // The resource is resolved at call time, even if the dialog itself is queued by the String
        // overload.
        val message = resources.getString(messageResId)
        showErrorDialog(message)
    }

    override fun showErrorDialog() {
        // Fallback text used when the caller supplies no message.
        val message = resources.getString(CartStrings.cart_please_try_again_later)

        showErrorDialog(message)
    }

    override fun bindErrorBanner(dataModel: CartFinalizeErrorDataModel) {

        runWhenViewIsAvailable {
            // Built inside the lambda, so this view model is created only once a view exists,
            // unlike the shipping address and payment models.
            val bannerViewModel = CartBannerErrorMessage(dataModel, resources)
            showErrorBanner(bannerViewModel)
        }
    }

    override fun bindCyletraCardOffer(dataModel: CyletraCardOfferDataModel) {

        runWhenViewIsAvailable {
            val offerViewModel = CyletraOfferViewModel(dataModel,
                    resources,
                    CheckoutActionListener(this@CheckoutPresenter),
                    spanHelper)
            showCyletraCardOffer(offerViewModel)
        }
    }

    override fun updateCyletraCardOfferVisibility(visibility: Int) {
        runWhenViewIsAvailable {
            updateCyletraCardOfferVisibility(visibility)
        }
    }

    override fun bindCyletraRewards(dataModel: RewardsSummary) {
        runWhenViewIsAvailable {
            val rewardsSummary = CyletraRewardsViewModel(dataModel, resources)
            showCyletraRewards(rewardsSummary)
        }
    }

    override fun updateCyletraRewardsVisibility(visibility: Int) {
        runWhenViewIsAvailable {
            updateCyletraRewardsVisibility(visibility)
        }
    }

    override fun updateCitiRewardsTextVisibility(visibility: Int) {
        runWhenViewIsAvailable { updateCitiRewardsTextVisibility(visibility) }
    }

    override fun updateCitiBenefitsLoadingVisibility(visibility: Int) {
        runWhenViewIsAvailable { updateCitiBenefitsLoadingVisibility(visibility) }
    }

    override fun updateCitiBenefitsVisibility(visibility: Int) {
        runWhenViewIsAvailable { updateCitiBenefitsVisibility(visibility) }
    }

    override fun updateCitiRedeemRewardsVisibility(visibility: Int) {
        runWhenViewIsAvailable { updateCitiRedeemRewardsVisibility(visibility) }
    }

    override fun bindCitiRewardsText(dataModel: RewardsDataModel) {
        runWhenViewIsAvailable {
            val viewModel = RewardsSummaryItem(dataModel, resources, spanHelper, priceFormatter)
            // showUI picks between View.VISIBLE and View.GONE, so a hidden section also stops
            // taking layout space.
            showCitiRewardsText(viewModel, if (dataModel.showUI) View.VISIBLE else View.GONE)
        }
    }

    override fun bindCitiRedeemRewards(dataModel: RewardsRedemptionDataModel) {
        runWhenViewIsAvailable {
            val viewModel = CardRewardsItem(dataModel, resources, CheckoutStepListener(this@CheckoutPresenter))
            showCitiRedeemRewards(viewModel)
        }
    }

    override fun bindCitiBenefits(dataModel: FinancingOffersDataModel) {
        runWhenViewIsAvailable {
            val viewModel = RewardsFinancingSection(dataModel, resources, spanHelper, FinancingOptionListener(this@CheckoutPresenter))
            showCitiBenefits(viewModel)
        }
    }

    override fun bindPlaceOrderButton(isEnabledBasedOnConsent: Boolean) {
        // Built at call time with the current context, so when no view is attached it receives
        // null while the button update itself is queued.
        val isEnabledBasedOnSoftOptInAndConsent = SoftOptInViewModel(resources, view?.getContext(), this)

        runWhenViewIsAvailable {
            showOnPagePlaceOrderButton(isEnabledBasedOnSoftOptInAndConsent, isEnabledBasedOnConsent)
        }
    }

    override fun onBasketTotals(dataModel: BasketTotalsDataModel) {
        // Totals and shipment changes go to the child presenters, which update their own part of
        // the attached view.
        summaryPresenter.onBasketTotals(dataModel)
    }

    override fun updateShipments(dataModels: List<ShipmentSummaryDataModel>) {
        shipmentsPresenter.updateShipments(dataModels)
    }

    override fun showMessage(dataModel: MessageDataModel) {
        shipmentsPresenter.showMessage(dataModel)
    }

    override fun showDalvoToDialog(dataModel: BasketShipmentProductDataModel, onConfirmClick: () -> Unit) {
        runWhenViewIsAvailable {
            // onConfirmClick is passed to the screen unchanged; this presenter does not react to
            // the confirmation itself.
            showDalvoToDialog(dataModel, onConfirmClick)
        }
    }

    override fun showEmailOptOutViews() {
        runWhenViewIsAvailable {
            showEmailOptOutViews()
        }
    }

    /**
     * Taps from the screen bypass the view queue and each calls exactly one interactor method.
     */
    override fun onPlaceOrderClicked() {
        interactor.openShippingAddress()
    }

    override fun onChangeAddress() {
        interactor.showPaymentSheet()
    }

    override fun onPaymentClick() {
        interactor.showPaymentMethods()
    }

    override fun onPrivacyClick() {
        interactor.showSoiOptOutMessage()
    }

    override fun onUnsubscribeClicked() {
        interactor.showFinanceOffer()
    }

    override fun onOptInToggled() {
        interactor.showProgress()
    }

    /**
     * Payment results are handed to the interactor as they are, without touching the view.
     */
    override fun showPaymentConfirmation(result: PaymentConfirmationResult) {
        interactor.showPaymentMethod(result)
    }

    override fun onAgbClicked() {
        interactor.showLoadingDialog()
    }

    override fun onTermsClick() {
        interactor.showCardForm()
    }

    override fun onTermsOfUseClicked() {
        interactor.showCardForm()
    }

    override fun onPrivacyPolicyClicked() {
        interactor.clearPaymentMethod()
    }

    override fun showPaymentResult(result: PaymentAuthorization) {
        interactor.showPaymentDetails(result)
    }
}
