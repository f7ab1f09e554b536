/*
 * Routes the basket review screen's UI callbacks and interactor callbacks to the interactor that
 * owns each section: shipments, empty basket, summary header, summary, offers, checkout button and
 * cross-sell carousel. The constructor registers this object as listener with the repository and
 * four interactors. setPresenter then gives every interactor its presenter, so it must run before
 * any callback that reaches presenter. showContent and showEmptyState switch the screen between
 * the full basket and the empty state, and closeScreen and onSignedIn store a deferred action that
 * picks between them by edit mode. Most other methods forward one call unchanged.
 */
package app.cart.checkout

import com.eldaza.models.responses.CrossSell
import com.eldaza.models.responses.WFBasketShipment
import app.fenbenor.NavigationAction
import app.fenbenor.FenbenorTracker
import app.fenbenor.FenbenorTrackingManager
import app.mvp.ViperPresenter
import app.cart.basket.R
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.CrossSellItemDataModel
import app.basket.shipments.MessageDataModel
import app.delivery.window.DeliverySchedule
import app.checkout.crosssell.CarouselInteractorImpl
import app.checkout.crosssell.CarouselPresenter
import app.checkout.crosssell.CarouselRouter
import app.checkout.payment2.CheckoutInteractor
import app.checkout.payment2.CheckoutView2
import app.checkout.payment2.PaymentFlow
import app.cart.offers.OffersInteractorImpl
import app.cart.offers.OffersPresenter
import d.a.l.emptybasket.EmptyBasketInteractorImpl
import d.a.l.emptybasket.EmptyBasketPresenter
import d.a.l.emptybasket.EmptyBasketRouter
import app.cart.summary.SummaryInteractorImpl
import app.cart.summary.SummaryPresenter
import app.basket.summary.SummaryInteractor
import app.cart.shipments.ShipmentsInteractor
import app.cart.shipments.ShipmentsRouter

/**
 * Implementation of the [SetRemovalFragment] interface. Callbacks of the set's interactors are forwarded to the
 * interactor that handles them.
 */
class BasketReviewController(private val repository: SetRemovalPresenter,
                             private val tracker: SetRemovalCallbacks,
                             private val summaryHeaderInteractor: SummaryInteractorImpl,
                             private val emptyViewInteractor: EmptyBasketInteractorImpl,
                             private val shipmentsInteractor: ShipmentsInteractor,
                             private val summaryInteractor: SummaryInteractor,
                             private val promotionsInteractor: OffersInteractorImpl,
                             private val ctaInteractor: CheckoutInteractor,
                             private val carouselInteractor: CarouselInteractorImpl,
                             private val fraudDetection: FenbenorTracker) : SetRemovalFragment,
        EmptyBasketInteractorImpl.EmptyBasketListener, ShipmentsInteractor.ShipmentsInteractorListener,
        OffersInteractorImpl.OffersListener, CheckoutInteractor.CheckoutListener {

    /**
     * Set only by setPresenter. This controller reads it for loading, dialogs, banners and the
     * topmost-view call.
     */
    private lateinit var presenter: SetRemovalContentView

    /**
     * Registers this controller as listener in the constructor, before setPresenter runs. A callback
     * that reaches presenter before setPresenter throws UninitializedPropertyAccessException.
     */
    init {
        repository.setListener(this)
        emptyViewInteractor.setListener(this)
        shipmentsInteractor.setListener(this)
        promotionsInteractor.attach(this)
        // summaryInteractor, summaryHeaderInteractor and carouselInteractor get no listener here;
        // they only receive the presenter in setPresenter.
        ctaInteractor.attachListener(this)
    }


    /**
     * Attaches the presenter to this class and to all the interactors.
     */
    override fun setPresenter(viewPresenter: SetRemovalContentView) {
        presenter = viewPresenter
        // Each of the seven interactors gets its presenter only here, so a second setPresenter
        // call replaces it in all of them.
        with(presenter) {
            emptyViewInteractor.presenter = presenter
            shipmentsInteractor.presenter = presenter
            summaryInteractor.presenter = presenter
            promotionsInteractor.presenter = presenter
            ctaInteractor.presenter = presenter
            summaryHeaderInteractor.presenter = presenter
            carouselInteractor.presenter = presenter
        }
    }

    /**
     * Each section's presenter hands the router to its own interactor through this controller.
     */
    override fun setRouter(router: SetRemovalScreen) {
    }

    /**
     * Clears the basket repository.
     */
    override fun onPrimaryAction() {
        repository.clear()
    }

    override fun onViewDestroyed() {
    }

    override fun refresh() {
        // Only the checkout interactor reloads here; the other sections reload through showContent
        // or onSuccess.
        ctaInteractor.refresh()
    }

    override fun navigateToCheckout() {
        // No navigation happens in this class; the shipments interactor decides whether a refresh
        // is needed first.
        shipmentsInteractor.refreshIfNeeded()
    }

    override fun updateSummary() {
        // The order is: update the out-of-stock banner from the repository's selected sets, then
        // reload the header and summary through onSuccess, then run the checkout button's proceed
        // step.
        checkOutOfStock()
        onSuccess()
        ctaInteractor.onProceedClick()
    }

    override fun onEmployeeDiscountChanged() {
        // A discount change rebuilds every shipment, because the discount can change the shipment
        // lines.
        shipmentsInteractor.setUpShipments()
    }

    override fun onEditClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onEditClick(dataModel)
    }

    override fun onRemoveClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onRemoveClick(dataModel)
    }

    override fun onCarouselTrack(partNumber: String) {
        carouselInteractor.onCarouselTrack(partNumber)
    }

    override fun onSaveForLaterClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onSaveForLaterClick(dataModel)
    }

    override fun onProductClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onProductClick(dataModel)
    }

    override fun attachRouter(router: ShipmentsRouter?) {
        // Shipment routing goes straight to the shipments interactor, while
        // setRouter(SetRemovalScreen) keeps nothing.
        shipmentsInteractor.attachRouter(router)
    }

    override fun onDismissClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onDismissClick(dataModel)
    }

    override fun setRouter(router: CarouselRouter?) {
        // Passing null is allowed by the signature and is handed on unchanged.
        carouselInteractor.setRouter(router)
    }

    override fun closeScreen() {
        with(repository) {
            // The action is only stored here. It runs later and reads isEditMode() at that moment,
            // not when closeScreen is called. Either branch ends with topmostViewLoaded(). The
            // tracking call below runs right away and throws ClassCastException if fraudDetection
            // is not a FenbenorTrackingManager.
            setConfirmAction {
                if (isEditMode()) {
                    showEmptyState()
                } else {
                    showContent()
                }
                presenter.topmostViewLoaded()
            }
        }
        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.CartAction)
    }

    override fun showErrorDialog(errorCode: Int) {
        presenter.showErrorDialog(errorCode)
    }

    override fun isShippingEditable(): Boolean {
        return shipmentsInteractor.isShippingEditable()
    }

    override fun onMoveToCartClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onMoveToCartClick(dataModel)
    }

    override fun onDeliveryScheduleClick(deliverySchedule: DeliverySchedule?) {
        shipmentsInteractor.onDeliveryScheduleClick(deliverySchedule)
    }

    override fun onSignedIn() {
        with(repository) {
            // The repository refreshes first. The stored action is the same one that closeScreen
            // stores, so both paths end in the empty state or the content, followed by
            // topmostViewLoaded().
            refresh()
            setConfirmAction {
                if (isEditMode()) {
                    showEmptyState()
                } else {
                    showContent()
                }
                presenter.topmostViewLoaded()
            }
        }
        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.CartAction)
    }

    override fun onChangeShipmentClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onChangeShipmentClick(dataModel)
    }

    override fun bindPaymentFlow(paymentFlow: PaymentFlow?) {
        // A null payment flow is passed through as is; the checkout interactor decides what null
        // means.
        ctaInteractor.bindPaymentFlow(paymentFlow)
    }

    override fun onTermsOfUseClick() {
        shipmentsInteractor.onTermsOfUseClick()
    }

    override fun attachRouter(router: EmptyBasketRouter) {
        // The empty-basket router goes only to the empty-basket interactor; detachRouter clears
        // only the shipments one.
        emptyViewInteractor.attachRouter(router)
    }

    override fun onCarouselItemSelected(item: CrossSellItemDataModel) {
        carouselInteractor.onCarouselItemSelected(item)
    }

    override fun onSignInClick() {
        emptyViewInteractor.onSignInClick()
    }

    override fun showDalvoToDialog(dataModel: BasketShipmentProductDataModel, onYesClick: () -> Unit) {
        // onYesClick is not called here; the presenter decides when, or whether, to run it.
        presenter.showDalvoToDialog(dataModel, onYesClick)
    }

    override fun onRetry() {
        emptyViewInteractor.onRetry()
    }

    override fun onLearnMoreClick() {
        emptyViewInteractor.onLearnMoreClick()
    }

    /**
     * Returns the state of handling the back press.
     */
    override fun handleBackPress(): Boolean {
        // Always returns false after notifying tracker.onDismiss, so the press is never reported
        // as handled by this controller.
        tracker.onDismiss()
        return false
    }

    override fun onPersonalMessageClick(wfBasketShipment: WFBasketShipment,
                                        dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onPersonalMessageClick(wfBasketShipment, dataModel)
    }

    override fun isSelectionMode(): Boolean {
        return shipmentsInteractor.isSelectionMode()
    }

    override fun onLoadingStart() {
        // Paired with onLoadingEnd; each start should be followed by an end, or the indicator
        // stays visible.
        presenter.showLoadingIndicator()
    }

    override fun onHandyHowItWorksClick() {
        shipmentsInteractor.onHandyHowItWorksClick()
    }

    override fun onSuccess() {
        // The header is refreshed before the full summary loads. updateSummary also calls this
        // method.
        summaryHeaderInteractor.refreshSummary()
        summaryInteractor.loadSummary()
    }

    override fun removeGiftCard(giftCardId: String) {
        promotionsInteractor.removeGiftCard(giftCardId)
    }

    /**
     * Hides the loading indicator.
     */
    override fun onLoadingEnd() {
        presenter.hideLoadingIndicator()
    }

    /**
     * Hides the content and shows the empty basket state.
     */
    override fun showEmptyState() {
        // The tracker is notified before the content is hidden. The empty-basket interactor then
        // reloads its own state to fill the empty view.
        tracker.onRetry()
        presenter.hideContent()
        emptyViewInteractor.refreshBasketState()
    }

    override fun onHomeServicesClick() {
        shipmentsInteractor.onHomeServicesClick()
    }

    override fun onLinkClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onLinkClick(dataModel)
    }

    override fun onShipmentClick(shipmentId: String) {
        shipmentsInteractor.onShipmentClick(shipmentId)
    }

    /**
     * Shows the content of the basket, either banners, summary, shipments or payments.
     */
    override fun showContent() {
        // The tracker receives the repository's set count. The sections are then started in a
        // fixed order: banner, shipments, header, summary, four offer refreshes, checkout button
        // and carousel. presenter.showContent() runs last, after every section has been asked to
        // load.
        tracker.onError(repository.getSetCount())
        checkOutOfStock()
        with(shipmentsInteractor) {
            initialize()
        }
        with(summaryHeaderInteractor) {
            refreshSummary()
        }
        with(summaryInteractor) {
            loadSummary()
        }
        with(promotionsInteractor) {
            refreshBasket()
            refreshStoreCredit()
            refreshEmployeeDiscount()
            refreshMyRewards()
        }
        ctaInteractor.onProceedClick()
        carouselInteractor.start()
        presenter.showContent()
    }

    override fun onCrossSellDataRetrieved(crossSell: CrossSell) {
        carouselInteractor.onCrossSellDataRetrieved(crossSell)
    }

    /**
     * Checks the out of stock sets of the basket and shows the matching error message, or hides the error banner.
     */
    fun checkOutOfStock() {
        // The banner depends only on how many sets the repository returns here, not on shipment
        // data.
        val outOfStockSets = repository.getSelectedSets()
        when {
            // With exactly one set, its displayName fills the format argument. first() is safe
            // here because the size is known to be 1.
            outOfStockSets.size == 1 ->
                presenter.showMessage(MessageDataModel(
                        messageResId = R.string.single_product_out_of_stock_message,
                        formatArg = outOfStockSets.first().displayName
                ))

            // With, for example, three sets, one shared message without a format argument is
            // shown.
            outOfStockSets.size > 1 ->
                presenter.showMessage(MessageDataModel(
                        messageResId = R.string.multiple_products_out_of_stock_message
                ))

            else -> {
                // With zero sets, any earlier banner is hidden, so calling this method again
                // clears a message that no longer applies.
                presenter.hideErrorBanner()
            }
        }
    }

    override fun onScheduleAssemblyClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onScheduleAssemblyClick(dataModel)
    }

    override fun detachRouter() {
        // Only the shipments interactor drops its router; the carousel and empty-basket routers
        // stay attached.
        shipmentsInteractor.detachRouter()
    }

    override fun onDestroy() {
        // Only the shipments interactor is told about destruction; onViewDestroyed does nothing.
        shipmentsInteractor.onDestroy()
    }

    override fun applyPromotionCode(promotionCode: String) {
        promotionsInteractor.applyPromotionCode(promotionCode)
    }

    override fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int) {
        // The quantity is not checked here; the shipments interactor gets it as given, zero or
        // negative included.
        shipmentsInteractor.onQuantityChanged(dataModel, quantity)
    }

    override fun applyStoreCredit() {
        promotionsInteractor.applyStoreCredit()
    }

    override fun onUpdateCompleted() {
    }

    override fun removePromotion(promotionId: String) {
        promotionsInteractor.removePromotion(promotionId)
    }

    override fun removeItemConfirmed(dataModel: BasketShipmentProductDataModel) {
        // Called after the user confirms, so the shipments interactor removes the item without
        // asking again.
        shipmentsInteractor.removeItemConfirmed(dataModel)
    }

    override fun removeStoreCredit() {
        promotionsInteractor.removeStoreCredit()
    }

    override fun toggleMyRewards() {
        promotionsInteractor.toggleMyRewards()
    }

    override fun toggleEmployeeDiscount() {
        promotionsInteractor.toggleEmployeeDiscount()
    }

    override fun onInfoClick() {
        promotionsInteractor.onInfoClick()
    }

    override fun clear() {
        // Only the offers interactor clears its state. The basket itself is cleared through
        // onPrimaryAction.
        promotionsInteractor.clear()
    }

    override fun onKeepShoppingClick() {
        // Handled by the empty-basket interactor, like sign-in, retry and learn-more on the empty
        // view.
        emptyViewInteractor.onKeepShoppingClick()
    }
}
