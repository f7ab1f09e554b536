/*
 * Serves as the view side of a presenter-driven checkout screen. onCreateView inflates the
 * data-bound layout and sets up the place order button, the terms section and the shipments list.
 * From then on the presenter calls the show, hide and update methods, which put view models into
 * the binding and switch whole sections on or off. Payment results and confirmations arrive
 * through activity-scoped ViewModels watched in onCreate and are passed to the presenter, as are
 * clicks, back presses and activity results. The binding must exist before any screen method runs,
 * and onDestroy detaches and destroys the presenter.
 */
package com.eldaza.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.basket.BasketMarker
import app.main.cart.R
import app.checkout.databinding.CheckoutBinding
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.FinancingOffersDataModel
import cart.finalizeerror.CartBannerErrorMessage
import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType
import app.payment.result.PaymentResultViewModel
import checkout.softoptin.SoftOptInViewModel
import app.cart.viewmodels.AddressViewModel
import app.cart.viewmodels.EldazaCardRewardsItem as CardRewardsItem
import app.cart.viewmodels.CartDisclaimerPresenter
import app.cart.viewmodels.CyletraOfferViewModel
import app.cart.viewmodels.CyletraRewardsViewModel
import app.cart.viewmodels.FormattedMessageViewModel
import app.cart.viewmodels.OrderSummaryViewModel
import app.cart.viewmodels.PaymentViewModel
import app.cart.viewmodels.PlaceOrderTextResolver
import app.cart.viewmodels.RewardsFinancingSection
import app.cart.viewmodels.RewardsSummaryItem
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel
import app.checkout.CheckoutActions
import app.checkout.CheckoutRouter
import app.checkout.CheckoutScreen
import app.checkout.CalmetiaStateViewModel
import app.checkout.recyclerview.ShipmentAdapter
import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.text.HtmlTextFormatter
import app.dalvoto.DalvoToResultViewModel as DalvoToViewModel
import app.dialog.MessageDialogFragment
import app.resources6.StoreConfig
import app.locale.LocaleManager
import app.payment.confirmation.PaymentConfirmationViewModel
import app.perf.metric.PerformanceScreen
import com.eldaza.component.foundational.button.ButtonComponent
import javax.inject.Inject

class CheckoutFragment :
    RetainedPresenterFragment<CheckoutActions, CheckoutRouter,
        CalmetiaStateViewModel>(), CheckoutScreen {
    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CHECKOUT_SPLIT

    /**
     * Used only to open the shipment detail dialog in showDalvoToDialog.
     */
    @Inject
    lateinit var cartShim: BasketMarker
    @Inject
    lateinit var storeFeatureProvider: StoreConfig
    @Inject
    lateinit var localeManager: LocaleManager
    /**
     * Its transaction id goes both to the page timer in onAttach and to the shipment detail
     * dialog.
     */
    @Inject
    lateinit var trackingInfo: TransactionToken
    @Inject
    lateinit var stringUtil: HtmlTextFormatter
    /**
     * Gives the string resource id for the place order label, read when the view is built and
     * again in updatePlaceOrderButtonText.
     */
    @Inject
    lateinit var placeOrderButtonViewModel: PlaceOrderTextResolver

    /**
     * Assigned in onCreateView, and every screen method reads it, so calling one before the view
     * exists throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CheckoutBinding

    // Scroll down to the opt-out views only the first time they are shown
    private var performEmailScrollForOptOut: Boolean = true

    /**
     * Scoped to the host activity, so the confirm listener stored on it in showDalvoToDialog can
     * be reached by anything that gets this ViewModel type from the same activity.
     */
    val dalvoToResultViewModel: DalvoToViewModel by activityViewModels()

    /**
     * Filled in onCreateView and used later only to change the button text.
     */
    private lateinit var placeOrderButtonComponentViewModel: ButtonComponent.ButtonViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        //set transaction id in performance metric
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {

        super.onCreate(savedInstanceState)

        // Both providers use the activity as owner, so these are the same instances the payment
        // flow writes its results into.
        val resultViewModel =
            ViewModelProvider(requireActivity()).get(
                PaymentResultViewModel::class.java)
        val confirmationViewModel = ViewModelProvider(requireActivity()).get(
            PaymentConfirmationViewModel::class.java)

        // Observed with the fragment, not its view, as lifecycle owner, so the observer outlives
        // view recreation and gets values only while the fragment is started.
        resultViewModel.result.observe(this, { result ->
            if (result != null) {
                presenter.showPaymentResult(result)

                // Clearing after hand-off means each result is used once: a recreated fragment's
                // new observer receives null and the check skips it.
                resultViewModel.result.setValue(null)
            }
        })
        // Not cleared after use, so a recreated fragment's new observer gets the last confirmation
        // and passes it to the presenter again.
        confirmationViewModel.result.observe(this, {
            if (it != null) {
                presenter.showPaymentConfirmation(it)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results reach the presenter only after the base class has seen them.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.cart_fragment_checkout,
            container, false)

        // No custom backgrounds for the place order button
        val placeOrderMainButtonBackgroundDisabledDrawableRes = 0
        val placeOrderMainButtonBackgroundDrawableRes = 0

        val placeOrderButtonComponentViewModel = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            placeOrderMainButtonBackgroundDisabledDrawableRes.takeIf { it != 0 }
                ?.let { setBackgroundDrawableResDisabled(it) }
            placeOrderMainButtonBackgroundDrawableRes.takeIf { it != 0 }
                ?.let { setBackgroundDrawableResEnabled(it) }
            fillParent()
            // The label is resolved only here, so a later change needs updatePlaceOrderButtonText.
            setText(getString(placeOrderButtonViewModel.getPlaceOrderTextResId()))
            setButtonClickListener {
                presenter.onPlaceOrderClicked()
            }
        }.also {
            // The local val shadows the field, so the qualified assignment is what stores the
            // model for updatePlaceOrderButtonText.
            this.placeOrderButtonComponentViewModel = it
        }

        // Only the sticky button gets this model; the on-page button is not given one here.
        binding.stickyPlaceOrderSection.placeOrderButtonComponent.componentViewModel = placeOrderButtonComponentViewModel

        //TermsAndConditions
        binding.setTermsAndConditionsViewModel(CartDisclaimerPresenter(
            presenter,
            resources,
            stringUtil,
            storeFeatureProvider,
            localeManager
        ))

        // Shipments
        with (binding.shipmentsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // updateShipments casts the adapter back to ShipmentAdapter, so any other adapter type
            // here makes that cast fail.
            adapter = ShipmentAdapter()
        }

        // Lets the page timer follow when the root view finishes layout.
        pageTimer?.watchRootViewLayout(binding.rootViewGroup)

        return binding.root
    }

    override fun onDestroy() {
        // The presenter is detached from this view and then destroyed, both before the base
        // class's own teardown.
        presenter.detachView()
        presenter.destroy()

        super.onDestroy()
    }


    override fun showPlacingOrderView() {
        binding.placingOrderView.visibility = View.VISIBLE
    }

    override fun hidePlacingOrderView() {
        // GONE frees the space, unlike hideLoadingIndicator, which uses INVISIBLE and keeps the
        // indicator's place in the layout.
        binding.placingOrderView.visibility = View.GONE
    }

    override fun handleBackPress(): Boolean {
        // Whether the back press is consumed is entirely the presenter's answer.
        return presenter.handleBackPress()
    }

    override fun showLoadingIndicator() {
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        binding.loadingIndicator.visibility = View.INVISIBLE
    }

    override fun hideShippingAddressSection() {
        // The divider is hidden with the section so no stray line stays between shipping and
        // payment.
        binding.shippingAddress.root.visibility = View.GONE
        binding.shippingPaymentDivider.visibility = View.GONE
    }

    override fun scrollToTop() {
    }

    override fun showStickyPlaceOrderButton(isEnabled: Boolean) {

        val placeOrderButtonComponentViewModel =
            binding.stickyPlaceOrderSection.placeOrderButtonComponent.componentViewModel
        (placeOrderButtonComponentViewModel as? ButtonComponent.ButtonViewModel)?.apply {
            setEnabled(isEnabled)
        }

        binding.stickyPlaceOrderContainer.visibility = View.VISIBLE
    }

    override fun showOnPagePlaceOrderButton(viewModel: SoftOptInViewModel, isEnabled: Boolean) {
        // Set first so the pending binding pass forced below already includes this model.
        binding.setSoftOptInViewModel(viewModel)

        val placeOrderButtonComponentViewModel =
            binding.onPagePlaceOrderSection.placeOrder.componentViewModel
        (placeOrderButtonComponentViewModel as? ButtonComponent.ButtonViewModel)?.apply {
            setEnabled(isEnabled)
        }

        binding.onPagePlaceOrderSection.root.visibility = View.VISIBLE

        // call executePendingBindings() here to update the UI immediately
        binding.executePendingBindings()
        // Hidden after the forced binding pass so that pass cannot bring the checkbox back right
        // away; showEmailOptOutViews is what reveals it.
        binding.onPagePlaceOrderSection.optOutCheckBox.visibility = View.GONE
    }


    override fun hideErrorBanner() {
        binding.errorBannerView.root.visibility = View.GONE
    }

    override fun showErrorBanner(viewModel: CartBannerErrorMessage) {
        // The model is bound before the banner is shown, so it never appears with a previous
        // message.
        binding.setErrorBannerViewModel(viewModel)
        binding.errorBannerView.root.visibility = View.VISIBLE
    }

    override fun showErrorBanner(viewModel: FormattedMessageViewModel) {
    }

    override fun showCyletraCardOffer(viewModel: CyletraOfferViewModel) {
        // The show and update methods come in pairs: show binds the model and passes VISIBLE, and
        // update always switches the container and its divider together.
        binding.setCyletraOfferViewModel(viewModel)
        updateCyletraCardOfferVisibility(View.VISIBLE)
    }

    override fun updateCyletraCardOfferVisibility(visibility: Int) {
        binding.cyletraOfferLayout.cyletraOfferContainer.visibility = visibility
        binding.cyletraOfferDivider.visibility = visibility
    }

    override fun showCyletraRewards(viewModel: CyletraRewardsViewModel) {
        binding.setCyletraRewardsViewModel(viewModel)
        updateCyletraRewardsVisibility(View.VISIBLE)
    }

    override fun updateCyletraRewardsVisibility(visibility: Int) {
        binding.cyletraRewardsLayout.cyletraRewardsContainer.visibility = visibility
        binding.cyletraRewardsDivider.visibility = visibility
    }

    override fun showCitiRedeemRewards(viewModel: CardRewardsItem?) {
        // The model may be null, yet the section is still made visible.
        binding.setCitiRedeemRewardsViewModel(viewModel)
        updateCitiRedeemRewardsVisibility(View.VISIBLE)
    }

    override fun updateCitiRedeemRewardsVisibility(visibility: Int) {
        binding.citiRedeemRewardsLayout.citiRedeemRewardsMainContainer.visibility = visibility
        binding.citiRedeemRewardsDivider.visibility = visibility
    }

    override fun showCitiRewardsText(
        viewModel: RewardsSummaryItem,
        visibility: Int
    ) {
        binding.setCitiRewardsTextViewModel(viewModel)
        // Unlike the other show methods, the caller chooses the visibility, which applies to the
        // container and both dividers.
        updateCitiRewardsTextVisibility(visibility)
    }

    override fun updateCitiRewardsTextVisibility(visibility: Int) {
        binding.citiRewardsTextLayout.citiRewardsMainContainer.visibility = visibility
        binding.citiRewardsTextIncludeDivider.visibility = visibility
        binding.citiRewardsTextLayoutDivider.visibility = visibility
    }

    override fun showCitiBenefits(viewModel: RewardsFinancingSection) {
        // The model is bound before the loading call, which reads it back from the binding and so
        // acts on this new model.
        binding.setCitiBenefitsViewModel(viewModel)
        updateCitiBenefitsVisibility(View.VISIBLE)
        updateCitiBenefitsLoadingVisibility(View.GONE)
    }

    override fun updateCitiBenefitsVisibility(visibility: Int) {
        binding.citiBenefitsLayout.citiBenefitsMainContainer.visibility = visibility
    }

    override fun updateCitiBenefitsLoadingVisibility(visibility: Int) {
        (binding.mCitiBenefitsViewModel?.dataModel as FinancingOffersDataModel?)
            ?.updateLoadingVisibility(visibility)
    }

    override fun updatePaymentMethod(viewModel: PaymentViewModel) {
        binding.setPaymentMethodViewModel(viewModel)
    }

    override fun showEmailOptOutViews() {
        binding.onPagePlaceOrderSection.optOutCheckBox.visibility = View.VISIBLE
        binding.onPagePlaceOrderSection.optOutTextView.visibility = View.VISIBLE
        // The flag is not saved, so a new fragment instance scrolls once more when the opt-out
        // views first appear.
        if (performEmailScrollForOptOut) {
            performEmailScrollForOptOut = false
            // post defers the scroll until after layout, so fullScroll reaches the newly shown
            // views at the bottom.
            binding.contentView.post {
                with(binding.contentView) {
                    fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    override fun updateOrderSummary(viewModel: OrderSummaryViewModel) {
        binding.setOrderSummaryViewModel(viewModel)
    }

    override fun updatePlaceOrderButtonText() {
        // Uses the field set in onCreateView, so calling this before the view is built throws.
        placeOrderButtonComponentViewModel.setText(getString(placeOrderButtonViewModel.getPlaceOrderTextResId()))
    }

    override fun updateShipments(viewModels: List<ShipmentViewModel>) {
        (binding.shipmentsRecyclerView.adapter as ShipmentAdapter).submitList(viewModels)
    }

    override fun updateShippingAddress(viewModel: AddressViewModel) {
        binding.setShippingAddressViewModel(viewModel)
    }

    /**
     * With no fragment manager nothing happens, not even the listener setup; each call replaces
     * the listener left by the previous one.
     */
    override fun showDalvoToDialog(dataModel: BasketShipmentProductDataModel, onConfirmClick: () -> Unit) {
        eldazaFragmentManager?.let { fragmentManager ->
            dalvoToResultViewModel.listenerInternal = (object : DalvoToViewModel.ConfirmListener {
                override fun onConfirmed() {
                    onConfirmClick.invoke()
                }
            })

            val product = dataModel.toBasketShipmentProduct()
            cartShim.showShipmentDetails(
                fragmentManager,
                product,
                trackingInfo.transactionId,
                CONFIRM_REMOVE_SET_DIALOG_TAG
            )
        }
    }

    override fun showContent() {
        binding.contentView.visibility = View.VISIBLE
    }

    override fun showFinalizeErrorBottomSheet(
        errorType: CartFinalizeErrorType,
        listener: CartFinalizeErrorSheet.CartFinalizeErrorListener
    ) {
        // A new sheet is built on each call, with its error type and listener set before it is
        // handed over.
        val errorSheet = CartFinalizeErrorSheet().also {
            it.setCartFinalizeErrorType(errorType)
            it.setListener(listener)
        }
        eldazaFragmentManager?.showDialogCallback(errorSheet)
    }

    override fun showErrorDialog(message: String) {
        // The dialog has the cart error title, no negative button, and cannot be closed by
        // touching outside it.
        val dialogBuilder = MessageDialogFragment.Builder(
            R.string.cart_error,
            message
        ).apply {
            hideNegative()
            disableCancelOnOutsideTouch()
        }
        eldazaFragmentManager?.showDialogCallback(dialogBuilder.build())
    }

    companion object {
        private const val ARG_CALMETIA_STATE : String = "arg_payment_session"
        /**
         * Tag passed with the shipment detail dialog in showDalvoToDialog.
         */
        private const val CONFIRM_REMOVE_SET_DIALOG_TAG = "confirm_remove_setshowSubmitButtonFrame"
        private const val EMPTY_TITLE = ""
    }
}
