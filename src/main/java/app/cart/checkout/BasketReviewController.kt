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
import app.cart.checkout.summary.SummaryInteractor
import app.cart.checkout.shipments.OrderReviewPresenter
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
        EmptyBasketInteractorImpl.EmptyBasketListener, ShipmentsInteractor.ShipmentsListener,
        OffersInteractorImpl.OffersListener, CheckoutInteractor.CheckoutListener, SummaryPresenter,
        EmptyBasketPresenter, OrderReviewPresenter, OffersPresenter, CheckoutView2, CarouselPresenter {

    private lateinit var presenter: SetRemovalContentView

    /**
     * Registers this controller as listener in the constructor, before attachView runs. A callback
     * that reaches presenter before attachView throws UninitializedPropertyAccessException.
     */
    init {
        repository.setListener(this)
        emptyViewInteractor.setListener(this)
        shipmentsInteractor.setListener(this)
        promotionsInteractor.setListener(this)
        ctaInteractor.attachListener(this)
    }


    /**
     * Attaches the presenter to this class and to all the interactors.
     */
    override fun attachView(viewPresenter: ViperPresenter) {
        // Throws ClassCastException if the view is not a SetRemovalContentView. attachView must
        // run before any method that touches presenter.
        presenter = viewPresenter as SetRemovalContentView
        // Every interactor gets the same presenter instance, so they all draw into one view.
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
     * Clears the basket repository.
     */
    override fun onPrimaryAction() {
        // Empties the repository; any later display reads from the cleared state.
        repository.clear()
    }

    override fun onViewDestroyed() {
    }

    override fun navigateToCheckout() {
        // This method only asks the shipments interactor to update; it opens no screen itself.
        shipmentsInteractor.updateShipments()
    }

    override fun onShipmentsCleared() {
        // Order matters here. The banner is updated first, then both summaries are refreshed, and
        // the checkout step runs last with the refreshed data.
        checkOutOfStock()
        refreshShipments()
        ctaInteractor.onProceedClick()
    }

    override fun onShipmentSelected(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onShipmentSelected(dataModel)
    }

    override fun onPromotionsUpdated() {
        promotionsInteractor.onPromotionsUpdated()
    }

    override fun onShipmentRemoved(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onShipmentRemoved(dataModel)
    }

    override fun onCarouselTrack(sku: String) {
        carouselInteractor.onCarouselTrack(sku)
    }

    override fun onItemSelected(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onItemSelected(dataModel)
    }

    override fun onProductClick(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onProductClick(dataModel)
    }

    override fun onShipmentEvent(router: ShipmentsRouter) {
        shipmentsInteractor.onShipmentEvent(router)
    }

    override fun onItemEdited(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onItemEdited(dataModel)
    }

    override fun setRouter(router: CarouselRouter) {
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
                    showLoadedContent()
                }
                presenter.topmostViewLoaded()
            }
        }
        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.CartAction)
    }

    override fun showErrorDialog(errorCode: Int) {
        presenter.showErrorDialog(errorCode)
    }

    /**
     * The answer comes entirely from the shipments interactor; no other section is consulted.
     */
    override fun canCheckout(): Boolean {
        return shipmentsInteractor.canCheckout()
    }

    override fun onItemDeleted(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onItemDeleted(dataModel)
    }

    override fun onShipmentAction(deliverySchedule: DeliverySchedule) {
        shipmentsInteractor.onShipmentAction(deliverySchedule)
    }

    override fun onSignedIn() {
        with(repository) {
            // Same flow as closeScreen, except that the repository is reset before the confirm
            // action is stored.
            reset()
            setConfirmAction {
                if (isEditMode()) {
                    showEmptyState()
                } else {
                    showLoadedContent()
                }
                presenter.topmostViewLoaded()
            }
        }
        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.CartAction)
    }

    override fun onShipmentChanged(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onShipmentChanged(dataModel)
    }

    override fun bindPaymentFlow(paymentFlow: PaymentFlow) {
        ctaInteractor.bindPaymentFlow(paymentFlow)
    }

    override fun onCheckoutClick() {
        ctaInteractor.onCheckoutClick()
    }

    override fun attachRouter(router: EmptyBasketRouter) {
        emptyViewInteractor.attachRouter(router)
    }

    override fun onCarouselItemSelected(dataModel: CrossSellItemDataModel) {
        carouselInteractor.onCarouselItemSelected(dataModel)
    }

    override fun onSignInClick() {
        emptyViewInteractor.onSignInClick()
    }

    override fun showDalvoToDialog(dataModel: BasketShipmentProductDataModel, onConfirmClick: () -> Unit) {
        presenter.showDalvoToDialog(dataModel, onConfirmClick)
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
        // The dismissal is tracked on every back press.
        tracker.onDismiss()
        // Always returns false, so the back press is never consumed here and default handling goes
        // on.
        return false
    }

    override fun onShipmentUpdated(wfBasketShipment: WFBasketShipment,
                                   dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onShipmentUpdated(wfBasketShipment, dataModel)
    }

    override fun hasPendingShipments(): Boolean {
        return shipmentsInteractor.hasPendingShipments()
    }

    override fun onLoadingStart() {
        presenter.showLoadingIndicator()
    }

    override fun onPromotionsRetry() {
        promotionsInteractor.onPromotionsRetry()
    }

    /**
     * Refreshes only the summary header and the order summary. Shipments are not reloaded here.
     */
    override fun refreshShipments() {
        summaryHeaderInteractor.refreshSummary()
        summaryInteractor.updateSummary()
    }

    override fun applyGiftCard(giftCardId: String) {
        promotionsInteractor.applyGiftCard(giftCardId)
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
        // Content is hidden before the empty view refreshes, so the two states are never both
        // visible.
        tracker.onRetry()
        presenter.hideContent()
        emptyViewInteractor.refreshBasketState()
    }

    override fun onShipmentsRetry() {
        shipmentsInteractor.onShipmentsRetry()
    }

    override fun onItemMoved(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onItemMoved(dataModel)
    }

    override fun selectShipment(shipmentId: String) {
        shipmentsInteractor.selectShipment(shipmentId)
    }

    /**
     * Shows the content of the basket, either banners, summary, shipments or payments.
     */
    fun showLoadedContent() {
        // Passes the current set count to the tracker before any section is refreshed.
        tracker.onError(repository.getSetCount())
        // The out-of-stock banner is set before the sections load, so it reflects the repository
        // state at this point.
        checkOutOfStock()
        with(shipmentsInteractor) {
            initialize()
        }
        with(summaryHeaderInteractor) {
            refreshSummary()
        }
        with(summaryInteractor) {
            updateSummary()
        }
        with(promotionsInteractor) {
            refreshPromotions()
            refreshPromoCodes()
            refreshGiftCards()
            refreshOffers()
        }
        // Runs after the summaries and promotions are refreshed, so it sees the updated totals.
        ctaInteractor.onProceedClick()
        carouselInteractor.start()
        // The content is made visible only after every section has been asked to refresh.
        presenter.showContent()
    }

    override fun onCrossSellRetrieved(crossSell: CrossSell) {
        carouselInteractor.onCrossSellRetrieved(crossSell)
    }

    /**
     * Checks the out of stock sets of the basket and shows the matching error message, or hides the error banner.
     */
    fun checkOutOfStock() {
        // An empty list hides the banner. One set shows its display name. More than one shows a
        // generic message with no names, so 3 out-of-stock sets give the plural message.
        val outOfStockSets = repository.getOutOfStockSets()
        when {
            outOfStockSets.size == 1 ->
                presenter.showMessage(MessageDataModel(
                        string = R.string.single_product_out_of_stock_message,
                        message = outOfStockSets.first().displayName
                ))

            outOfStockSets.size > 1 ->
                presenter.showMessage(MessageDataModel(
                        string = R.string.multiple_products_out_of_stock_message
                ))

            else -> {
                presenter.hideErrorBanner()
            }
        }
    }

    override fun onItemTapped(dataModel: BasketShipmentProductDataModel) {
        shipmentsInteractor.onItemTapped(dataModel)
    }

    override fun onShipmentsClear() {
        shipmentsInteractor.onShipmentsClear()
    }

    override fun onShipmentsRefresh() {
        shipmentsInteractor.onShipmentsRefresh()
    }

    override fun applyPromotionCode(promotionCode: String) {
        promotionsInteractor.applyPromotionCode(promotionCode)
    }

    override fun onItemQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int) {
        shipmentsInteractor.onItemQuantityChanged(dataModel, quantity)
    }

    override fun onPromotionsRefresh() {
        promotionsInteractor.onPromotionsRefresh()
    }

    override fun onUpdateCompleted() {
    }

    override fun applyPromotion(promotionId: String) {
        promotionsInteractor.applyPromotion(promotionId)
    }

    override fun onPromotionsClear() {
        promotionsInteractor.onPromotionsClear()
    }

    override fun onPromotionsError() {
        promotionsInteractor.onPromotionsError()
    }

    override fun onKeepShoppingClick() {
        emptyViewInteractor.onKeepShoppingClick()
    }
}
