/*
 * Shows a shopping-cart screen whose content is pushed in by the presenter through the view
 * callbacks below. Those callbacks fill the summary header, shipment list, order summary,
 * promotion, store credit, discount, rewards, carousel, error banner and dialogs. onCreateView
 * inflates the data-binding layout and installs the shipment adapter and the loading checkout
 * button, so every update method needs it to have run first. onViewCreated subscribes to three
 * activity-scoped view models whose Boolean events, read with consume(), run a listener kept on
 * that view model. showDalvoToDialog stores one such listener before opening shipment details.
 */
package com.eldaza.cart2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldaza.component.foundational.button.LoadingButtonComponent.LoadingButtonViewModel
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import app.displayurl.args.DisplayUrlArgs
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick3.SimpleTextBrick
import belbetia.BelbeTiaUpdateViewModel
import app.cart.basket.BasketMarker
import app.cart.basket.CartStrings
import app.ui.drawable.LayoutIds
import app.checkout.databinding.CartContentBinding
import app.basket.shipments.BasketShipmentProductDataModel
import app.cart.viewmodels.ActionTextItem
import app.cart.viewmodels.CartCarouselViewModel
import app.cart.viewmodels.CartSummaryHeaderPresenter
import app.cart.viewmodels.EmptyCartViewModel
import app.cart.viewmodels.FormattedMessageViewModel
import app.cart.viewmodels.OrderSummaryViewModel
import app.cart.viewmodels.PromotionViewModel
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel
import app.cart.viewmodels.StoreCreditPresenter
import app.cart.checkout.SetRemovalContentView as Cart2Presenter
import app.cart.checkout.Cart2ViewModel as CartViewModel
import app.cart.checkout.SetRemovalErrorView as SetRemovalContentView
import app.cart.checkout.SetRemovalScreen
import app.cart.checkout.CartFragmentHolder
import app.checkout.recyclerview.CartCarouselAdapter
import app.checkout.recyclerview.ShipmentAdapter
import app.dalvoto.DalvoToResultViewModel as DalvoToViewModel
import app.dialog.ButtonDialogFragment
import app.dialog.MessageDialogFragment
import app.network.NetworkConfig2 as NetworkConfig
import app.perf.metric.PerformanceScreen
import app.relateditems.RelatedItemsViewModel
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView

/**
 * Implements the view interface, so each override is a call the presenter makes; none of them
 * reads cart data itself, they only set binding variables and visibility.
 */
class Cart2Fragment :
    RetainedPresenterFragment<Cart2Presenter, SetRemovalScreen, CartViewModel>(), SetRemovalContentView {
    /**
     * Assigned in onCreateView; any view method reached before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: CartContentBinding
    /**
     * activityViewModels scopes these to the host activity, so results posted there by other
     * screens are seen here through the observers in onViewCreated.
     */
    val belbeTiaResultViewModel: BelbeTiaUpdateViewModel by activityViewModels<BelbeTiaUpdateViewModel>()
    val dalvoToResultViewModel: DalvoToViewModel by activityViewModels<DalvoToViewModel>()
    val cartRelatedItemsResultViewModel: RelatedItemsViewModel by activityViewModels<RelatedItemsViewModel>()

    /**
     * Used by showDalvoToDialog to open the shipment details.
     */
    lateinit var cartShim: BasketMarker

    /**
     * Must be assigned before onAttach, which reads its transactionId; showDalvoToDialog passes
     * the same id on.
     */
    lateinit var trackingInfo: TransactionToken

    /**
     * Its key is the prefix of the web basket address opened by the companion's checkout-on-web
     * action.
     */
    lateinit var networkConfig: NetworkConfig

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.CART_SPLIT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a null pageTimer nothing is recorded.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * super.onCreateView is not called; the returned view comes entirely from the data-binding
     * inflate.
     */
    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.cart_fragment_cart2, container, false)

        binding.shipmentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // updateShipments casts the adapter back to ShipmentAdapter, so putting a different
        // adapter class here would make that cast fail.
        binding.shipmentsRecyclerView.adapter = ShipmentAdapter()

        val loadingSpinner = SpinnerLottieView(requireContext())
        // This LoadingButtonViewModel is cast back by the enable, disable, text and loading-state
        // methods below.
        binding.proceedToCheckoutButton.componentViewModel =
            LoadingButtonFactory.createLoadingButton(loadingSpinner).also {
                it.buttonViewModel.fillParent()
                // A click only forwards to presenter.reset().
                it.buttonViewModel.setButtonClickListener { presenter.reset() }
            }

        // Clears the title, then asks the fragment manager to redraw it; if eldazaFragmentManager
        // is null only the title is set.
        setTitle("")
        eldazaFragmentManager?.invalidateTitle()
        val rootViewGroup = binding.rootViewGroup
        pageTimer?.watchRootViewLayout(rootViewGroup)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        belbeTiaResultViewModel.updated.observe(viewLifecycleOwner) {
            // Only true runs the stored listener; null or false is ignored, the same rule the two
            // observers below follow.
            val result: Boolean? = it.consume()
            if (result == true) {
                belbeTiaResultViewModel.listenerInternal?.invoke()
            }
        }

        // A confirmation of true runs the listener stored by showDalvoToDialog. Null or
        // false does nothing.
        dalvoToResultViewModel.confirmed.observe(viewLifecycleOwner) {
            val result: Boolean? = it.consume()
            if (result == true) {
                dalvoToResultViewModel.listenerInternal?.onConfirmed()
            }
        }

        // Nothing runs if no listener has been put in listenerInternal.
        cartRelatedItemsResultViewModel.getProductAdded().observe(viewLifecycleOwner) {
            val result: Boolean? = it.consume()
            if (result == true) {
                cartRelatedItemsResultViewModel.listenerInternal?.invoke()
            }
        }
    }

    override fun updateHeaderSummary(viewModel: CartSummaryHeaderPresenter) {
        binding.setCartSummaryHeaderViewModel(viewModel)
        // Pending bindings run at once so the header shows the new model before the shipping row's
        // visibility is set by hand; topSummaryFreeShippingTextIsVisible false gives GONE, which
        // also frees the row's space.
        binding.executePendingBindings()
        if (viewModel.topSummaryFreeShippingTextIsVisible) {
            binding.cartSummaryHeader.cartSummaryHeaderShipping.visibility = View.VISIBLE
        } else {
            binding.cartSummaryHeader.cartSummaryHeaderShipping.visibility = View.GONE
        }
    }

    /**
     * The cast depends on the adapter installed in onCreateView.
     */
    override fun updateShipments(viewModels: List<ShipmentViewModel>) {
        (binding.shipmentsRecyclerView.adapter as ShipmentAdapter).submitList(viewModels)
    }

    override fun updateOrderSummary(viewModel: OrderSummaryViewModel) {
        binding.setOrderSummaryViewModel(viewModel)
    }

    override fun handleBackPress(): Boolean {
        // The presenter decides, and its Boolean is returned unchanged to the caller that
        // dispatched the back press.
        return presenter.handleBackPress()
    }

    override fun dismissKeyboard() {
        eldazaFragmentManager?.hideKeyboard()
    }

    override fun scrollToTop() {
        binding.contentView.scrollTo(0, 0)
    }

    override fun showEmptyView(viewModel: EmptyCartViewModel) {
        // The model is set before the view is shown, so it never appears with the previous model.
        binding.emptyCartView.setViewModel(viewModel)
        binding.emptyCartView.root.visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        binding.emptyCartView.root.visibility = View.GONE
    }

    override fun showContent() {
        // Content, drop shadow and checkout container always change together, so the checkout
        // button is hidden whenever the content is.
        binding.contentView.visibility = View.VISIBLE
        binding.proceedToCheckoutDropShadow.visibility = View.VISIBLE
        binding.proceedToCheckoutContainer.visibility = View.VISIBLE
    }

    override fun hideContent() {
        binding.contentView.visibility = View.GONE
        binding.proceedToCheckoutDropShadow.visibility = View.GONE
        binding.proceedToCheckoutContainer.visibility = View.GONE
    }

    override fun showLoadingIndicator() {
        binding.loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        // INVISIBLE, unlike the GONE used by the other hide methods, keeps the indicator's layout
        // space.
        binding.loadingIndicator.visibility = View.INVISIBLE
    }

    override fun showErrorBanner(viewModel: FormattedMessageViewModel) {
        binding.setErrorBannerViewModel(viewModel)
        binding.errorBannerView.root.visibility = View.VISIBLE
    }

    override fun hideErrorBanner() {
        binding.errorBannerView.root.visibility = View.GONE
    }

    /**
     * Enable and disable only flip the inner button's enabled flag; the loading animation is
     * untouched.
     */
    override fun enablePrimaryButton() {
        (binding.proceedToCheckoutButton.componentViewModel as LoadingButtonViewModel).buttonViewModel.setEnabled(true)
    }

    override fun disablePrimaryButton() {
        (binding.proceedToCheckoutButton.componentViewModel as LoadingButtonViewModel).buttonViewModel.setEnabled(false)
    }

    override fun setPrimaryButtonText(textResId: Int) {
        (binding.proceedToCheckoutButton.componentViewModel as LoadingButtonViewModel).buttonViewModel.setText(
            getString(textResId))
    }

    /**
     * Start and end are separate calls, so without setCtaLoadingEndState the animated view stays
     * in front.
     */
    override fun setCtaLoadingStartState() {
        (binding.proceedToCheckoutButton.componentViewModel as LoadingButtonViewModel).bringAnimatedViewToFront()
    }

    override fun setCtaLoadingEndState() {
        (binding.proceedToCheckoutButton.componentViewModel as LoadingButtonViewModel).finishLoadingAsync()
    }

    override fun updatePromotionInputField(viewModel: PromotionViewModel) {
        binding.setPromotionViewModel(viewModel)
    }

    /**
     * This and the two methods below only ever show their section; nothing in this class hides
     * store credit, employee discount or rewards once shown.
     */
    override fun updateStoreCredit(viewModel: StoreCreditPresenter) {
        binding.setStoreCreditViewModel(viewModel)
        binding.storeCreditSection.root.visibility = View.VISIBLE
    }

    override fun updateEmployeeDiscount(viewModel: ActionTextItem) {
        binding.setEmployeeDiscountViewModel(viewModel)
        binding.employeeDiscountTextComponent.visibility = View.VISIBLE
    }

    override fun updateMyRewards(viewModel: ActionTextItem) {
        binding.setMyRewardsViewModel(viewModel)
        binding.myRewardsTextComponent.visibility = View.VISIBLE
    }

    /**
     * Every call builds a new horizontal layout manager and adapter from
     * createCarouselItemViewModels, replacing any earlier carousel instead of updating it.
     */
    override fun showYMANCarousel(
        leftAlignedTextHeaderViewModel: SimpleTextBrick, carouselCollectionViewModel: CartCarouselViewModel
    ) {
        binding.setCarouselHeaderViewModel(leftAlignedTextHeaderViewModel)

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.carouselRecyclerView.layoutManager = linearLayoutManager
        val carouselItemViewModels =
            carouselCollectionViewModel.createCarouselItemViewModels()
        val carouselAdapter = CartCarouselAdapter(carouselItemViewModels)

        binding.carouselRecyclerView.adapter = carouselAdapter
        binding.cartCollectionHeader.visibility = View.VISIBLE
        binding.carouselRecyclerView.visibility = View.VISIBLE
    }

    override fun showCheckoutOnWebDialog() {
        // The positive button gets a CartFragmentHolder wrapping this fragment, which leads to the
        // companion's web checkout action; the negative button has no listener, so it only closes
        // the dialog.
        val dialogFragment =
            ButtonDialogFragment.Builder().setMessageRes(CartStrings.cart_web_only_checkout)
                .setPositiveButton(CartStrings.cart_web_only_button, CartFragmentHolder(this))
                .setNegativeButton(CartStrings.cart_close, null).build()
        eldazaFragmentManager?.showDialogCallback(dialogFragment)
    }

    override fun showErrorDialog(message: String) {
        // Only a positive action is offered, and a touch outside does not dismiss the dialog.
        val dialogFragment =
            MessageDialogFragment.Builder(CartStrings.cart_error, message).hideNegative().disableCancelOnOutsideTouch()
                .build()
        eldazaFragmentManager?.showDialogCallback(dialogFragment)
    }

    override fun showDalvoToDialog(
        dataModel: BasketShipmentProductDataModel,
        onConfirmClick: () -> Unit
    ) {
        // Without a fragment manager the method returns before storing the listener, so this
        // onConfirmClick can never run.
        val fragmentManager = eldazaFragmentManager ?: return
        // Kept on the activity-scoped view model so the confirmation observer in onViewCreated can
        // run it once the details screen reports true.
        dalvoToResultViewModel.listenerInternal = DalvoToListener(onConfirmClick)
        val basketShipmentProduct = dataModel.toBasketShipmentProduct()
        cartShim.showShipmentDetails(
            fragmentManager, basketShipmentProduct, trackingInfo.transactionId,
            CONFIRM_REMOVE_SET_DIALOG_TAG
        )
    }

    /**
     * Adapts the Kotlin lambda to the view model's ConfirmListener interface.
     */
    private class DalvoToListener(private val onConfirmClick: () -> Unit) :
        DalvoToViewModel.ConfirmListener {
        override fun onConfirmed() {
            onConfirmClick.invoke()
        }
    }

    /**
     * The web checkout action joins networkConfig.key and the web_basket_path string with no
     * separator: key "k" and path "/x" give "k/x". It returns without opening anything when the
     * fragment has no fragment manager.
     */
    companion object {
        /**
         * Tag passed to showShipmentDetails along with the details request.
         */
        private const val CONFIRM_REMOVE_SET_DIALOG_TAG = "confirm_remove_setshowSubmitButtonFrame"

        /**
         * The web-checkout dialog's positive button: the dialog's button actions call this with the
         * fragment its CartFragmentHolder keeps.
         */
        @JvmStatic
        fun `showCheckoutOnWebDialog$lambda_8`(fragment: Cart2Fragment) = with(fragment) {
                    // Opens the web basket in an in-app browser
                    (eldazaFragmentManager ?: return@with).pushContent(
                        DisplayUrlFragment.createWithInitialState(
                            getString(CartStrings.cart_check_out_now), DisplayUrlArgs(
                                networkConfig.key + getString(CartStrings.web_basket_path)
                            )
                        )
                    )
        }
    }
}
