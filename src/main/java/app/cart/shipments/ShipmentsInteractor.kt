/*
 * Coordinates the cart shipments screen: user actions from the shipment list are tracked, checked
 * against repository flags such as isUpdatePending, and handed to the repository or router.
 * Repository and router callbacks feed back into setUpShipments, which rebuilds the
 * ShipmentSummaryDataModel list for the presenter, often followed by listener.updateSummary.
 * Events on the shipping-method stream trigger the same rebuild. Listener and presenter are
 * assigned after construction and must be set before any rebuild runs. onDestroy ends the
 * subscription and clears the repository.
 */
package app.cart.shipments

import app.cart.shipments.ProductLoadCallback as ShipmentProductAction
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.MessageDataModel
import app.basket.shipments.ShipmentSummaryDataModel
import app.cart.basket.CartStrings
import app.cart.checkout.CheckoutStateListener
import app.cart.personalmessage.PersonalMessageDataModel
import app.cart.viewmodels.CartOptionsState
import app.cart.viewmodels.DisplayMode
import app.delivery.window.DeliverySchedule
import app.events.EventStream
import app.events.PublishEventStream
import app.ui.countdown.ResourceCountdownTicker
import belbetia.LargeAppliancesProductDataParser
import com.eldaza.models.responses.WFBasketShipment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The class and several methods are open so subclasses can replace them; router calls use ?. and
 * do nothing while router is null.
 */
open class ShipmentsInteractor(
    val repository: ShipmentsRepository,
    val tracker: ShipmentsTracker,
    private val countdownInteractor: ResourceCountdownTicker,
    private val productDisplayMode: DisplayMode,
    val largeAppliancesProductDataParser: LargeAppliancesProductDataParser,
    private val shippingMethodUpdatePublisher: EventStream
) : ShipmentsInteractorApi {
    /**
     * As a CheckoutStateListener, this is also registered with the repository in setListener.
     */
    interface ShipmentsInteractorListener : CheckoutStateListener {
        fun updateSummary()
        fun onUpdateCompleted()
        fun showEmptyState()
        fun showContent()
        /**
         * Asks before removing a product that has visible children; onYesClick performs the
         * removal.
         */
        fun showDalvoToDialog(dataModel: BasketShipmentProductDataModel, onYesClick: () -> Unit)
        fun showErrorDialog(stringResId: Int)
    }

    /**
     * Set by attachRouter and cleared by detachRouter; navigation requested while it is null is
     * dropped.
     */
    var router: ShipmentsRouter? = null
    /**
     * Must be set through setListener before the shipping-method stream emits or any repository
     * callback runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var listener: ShipmentsInteractorListener
        private set
    /**
     * Receives every rebuilt shipment list; like listener, it must be assigned before
     * setUpShipments first runs.
     */
    lateinit var presenter: ShipmentsPresenter

    /**
     * Held in one field so the same lambda instance reaches both addProductAddedListener and
     * removeProductAddedListener.
     */
    private val onProductAddedListener: () -> Unit = { repository.refreshAfterAdd(RefreshAndNotifyAction(this)) }
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribes at construction, so each shipping-method update rebuilds the list and then the
     * summary; errors go to ShippingMethodErrorLogger, and the subscription lives in
     * compositeDisposable until onDestroy.
     */
    init {
        (shippingMethodUpdatePublisher as PublishEventStream).observe()
            .subscribe(
                {
                    setUpShipments()
                    listener.updateSummary()
                },
                ShippingMethodErrorLogger.INSTANCE
            )
            .addTo(compositeDisposable)
    }

    /**
     * The click is tracked before any check. A pending update shows the error dialog; a product
     * with visible children is removed only after the user confirms; otherwise removal runs at
     * once and notifyListenerUpdated picks the empty or content state.
     */
    override fun onRemoveClick(dataModel: BasketShipmentProductDataModel) {
        tracker.trackRemoveClick(dataModel.sku)
        when {
            repository.isUpdatePending -> showModifyCartError()
            dataModel.hasVisibleChildren -> listener.showDalvoToDialog(dataModel) { removeItemConfirmed(dataModel) }
            else -> repository.removeItem(dataModel) { notifyListenerUpdated() }
        }
    }

    /**
     * Needs both an assembly model and a router; router is copied to a local so the null check
     * holds for the call.
     */
    override fun onScheduleAssemblyClick(dataModel: BasketShipmentProductDataModel) {
        val scheduledAssemblyDataModel = dataModel.scheduledAssemblyDataModel
        val currentRouter = router
        if (scheduledAssemblyDataModel != null && currentRouter != null) {
            currentRouter.showWarning(scheduledAssemblyDataModel) { refreshIfNeeded() }
        }
    }

    override fun isShippingEditable(): Boolean = repository.isShippingEditable

    override fun onHandyHowItWorksClick() {
        router?.openWebPage(repository.handyHowItWorksUrl, CartStrings.cart_domain_handy_how_it_works)
    }

    /**
     * On success the list and empty or content state are refreshed before the snackbar appears; on
     * failure only a message is shown.
     */
    override fun onSaveForLaterClick(dataModel: BasketShipmentProductDataModel) {
        tracker.trackItemRemove(dataModel)
        if (repository.isUpdatePending) {
            showModifyCartError()
        } else {
            repository.saveForLater(dataModel,
                    { basketEventId, productEventId ->
                        tracker.trackSaveForLaterSuccess(dataModel, basketEventId, productEventId)
                        notifyListenerUpdated()
                        router?.showSnackbar(CartStrings.saved_to_list, CartStrings.go_to_my_lists, ClearAndNavigateAction(this))
                    }
            ) { presenter.showMessage(MessageDataModel(CartStrings.save_for_later_error_message)) }
        }
    }

    /**
     * After the repository confirms, the listener hears the update finished, then the list is
     * rebuilt and the summary refreshed, in that order.
     */
    override fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int) {
        if (repository.isUpdatePending) {
            showModifyCartError()
        } else {
            tracker.trackQuantityChange(dataModel.quantity)
            repository.updateQuantity(dataModel, quantity) {
                listener.onUpdateCompleted()
                setUpShipments()
                listener.updateSummary()
            }
        }
    }

    override fun onTermsOfUseClick() {
        router?.openWebPage(repository.termsOfUseUrl, CartStrings.handy_terms_of_use)
    }

    override fun onDismissClick(dataModel: BasketShipmentProductDataModel) {
        tracker.trackReloadClick()
        // dismissProduct takes the Long orderProductId as a String; the basket is refreshed only
        // after the dismiss completes.
        repository.dismissProduct(dataModel.orderProductId.toString()) { repository.refreshAfterAdd(ReloadAndNotifyAction(this)) }
    }

    override fun isSelectionMode(): Boolean = repository.isSelectionMode

    /**
     * Once the options editor saves, the basket is refreshed and both list and summary are
     * redrawn.
     */
    override fun onEditClick(dataModel: BasketShipmentProductDataModel) {
        tracker.trackEditClick(dataModel.sku)
        router?.openOptionsEditor(dataModel.orderProductId, dataModel.optionIds) {
            repository.refreshAfterAdd {
                setUpShipments()
                listener.updateSummary()
            }
        }
    }

    override fun onMoveToCartClick(dataModel: BasketShipmentProductDataModel) {
        if (repository.isUpdatePending) {
            showModifyCartError()
        } else {
            // The tracked value is quantity plus forcedQuantityMultiplier, e.g. 2 and 1 give 3.
            tracker.trackSaveForLater(dataModel.quantity + dataModel.forcedQuantityMultiplier)
            repository.moveToCart(dataModel) {
                listener.onUpdateCompleted()
                setUpShipments()
                listener.updateSummary()
            }
        }
    }

    override fun onHomeServicesClick() {
        router?.openWebPage(repository.homeServicesUrl, CartStrings.cart_domain_eldaza_home_services_how_it_works)
    }

    /**
     * Opens only when the repository has a pendingOperation and a schedule was given; dismissing
     * it pushes pending changes through refreshIfPending.
     */
    override fun onDeliveryScheduleClick(deliverySchedule: DeliverySchedule?) {
        if (repository.pendingOperation != null && deliverySchedule != null) {
            router?.openCouponDetails(deliverySchedule) { refreshIfPending() }
        }
    }

    override fun onDestroy() {
        // Disposed first so no further shipping-method event can rebuild the list after the
        // repository is cleared.
        compositeDisposable.dispose()
        repository.clear()
    }

    override fun attachRouter(router: ShipmentsRouter?) {
        this.router = router
        router?.addProductAddedListener(onProductAddedListener)
        router?.removeProductAddedListener(onProductAddedListener)
    }

    override fun detachRouter() {
        this.router = null
    }

    open fun refreshIfNeeded() {
        // Reloads only when the cart has shipments and the basket is editable; the callback
        // rebuilds the list but leaves the summary alone.
        if (repository.cart.hasShipments() && repository.isBasketEditable) repository.reloadCart { setUpShipments() }
    }

    open fun refreshIfPending() {
        // Does nothing unless the repository reports pending changes.
        if (repository.hasPendingChanges) repository.refreshAfterRemove { setUpShipments() }
    }

    /**
     * Draws the cached cart first, then reloads if allowed; in CartOptionsState with no selected
     * products it also pushes pending changes, so setUpShipments may run up to three times.
     */
    open fun initialize() {
        setUpShipments()
        refreshIfNeeded()
        if (productDisplayMode is CartOptionsState && repository.selectedProducts == null) refreshIfPending()
    }

    /**
     * An empty cart shows the empty state without a rebuild; otherwise the list is rebuilt before
     * content is shown.
     */
    open fun notifyListenerUpdated() {
        if (repository.isEmptyCart) {
            listener.showEmptyState()
        } else {
            setUpShipments()
            listener.showContent()
        }
    }

    override fun onProductClick(dataModel: BasketShipmentProductDataModel) {
        tracker.trackShipmentTapped(dataModel.sku)

        // Standalone items use sriParentSku if present, else their own sku; kit children use
        // kitParentSku. A kit child whose kitParentSku is null opens nothing.
        val productSku = if (!dataModel.isKitChild) dataModel.sriParentSku ?: dataModel.sku else dataModel.kitParentSku
        if (productSku != null) {
            router?.openProductLink(dataModel.eventId, productSku)
        }
    }

    override fun removeItemConfirmed(dataModel: BasketShipmentProductDataModel) {
        repository.removeItem(dataModel) { notifyListenerUpdated() }
    }

    /**
     * The same object serves as screen listener and as the repository's checkout-state listener.
     */
    open fun setListener(out: ShipmentsInteractorListener) {
        this.listener = out
        repository.registerListener(out)
    }

    override fun onPersonalMessageClick(wfBasketShipment: WFBasketShipment, dataModel: BasketShipmentProductDataModel) {
        val note = dataModel.orderProductGiftMessage.orEmpty()
        val orderProductId = dataModel.orderProductId
        val personalMessageDataModel = PersonalMessageDataModel(note, wfBasketShipment, orderProductId)
        // The saved note goes onto the in-memory cart model and the list is rebuilt; the summary
        // is not refreshed.
        router?.openShipmentEditor(personalMessageDataModel) {
            repository.cart.setProductNote(orderProductId, it)
            setUpShipments()
        }
    }

    /**
     * Rebuilds the whole list from repository.cart each time; each shipment gets its 1-based
     * position and the total, so three shipments give (1,3), (2,3), (3,3).
     */
    open fun setUpShipments() {
        val definitions = repository.cart.basketShipmentDataModels

        val shipments = mutableListOf<ShipmentSummaryDataModel>()
        val size = definitions.size
        definitions.forEachIndexed { index, basketShipmentDataModel ->
            val visibleProducts = basketShipmentDataModel.basketShipmentProductDataModels.filterNot { it.itemStatus == 8 }
            // Products with itemStatus 8 are left out of countdown tracking only; the summary
            // still receives the full shipment.
            visibleProducts.forEach { countdownInteractor.track(it) }

            // First selected delivery window whose shipmentId matches this shipment; null when
            // there are no selected products or no match.
            val selectedSchedule = repository.selectedProducts?.firstOrNull {
                it.deliveryWindowsDataModel?.shipmentId == basketShipmentDataModel.shippingDataModel.shipmentId
            }

            shipments += ShipmentSummaryDataModel(index + 1, size, basketShipmentDataModel, selectedSchedule)
        }

        presenter.updateShipments(shipments)
    }

    open fun showModifyCartError() {
        listener.showErrorDialog(CartStrings.employee_discount_modify_cart_error)
    }

    override fun onChangeShipmentClick(dataModel: BasketShipmentProductDataModel) {
        val changeShipment: () -> Unit = {
            repository.fetchProductUpdate(dataModel.sku, dataModel.optionIds, ShipmentProductAction(this, dataModel))
        }

        // With a pendingOperation the fetch starts at once; otherwise the router asks first, and
        // without a router nothing happens.
        if (repository.pendingOperation != null) {
            changeShipment()
        } else {
            router?.confirmAction(changeShipment)
        }
    }

    override fun onLinkClick(dataModel: BasketShipmentProductDataModel) {
        tracker.trackLinkClick(dataModel.sku)
        router?.openShipmentDetails(dataModel.sku)
    }

    override fun onShipmentClick(shipmentId: String) {
        tracker.trackShipmentDetailsOpened()
        // The shipment is looked up by id and converted before the router shows it.
        val wfBasketShipment = repository.getBasketShipment(shipmentId).toBasketShipment()
        router?.showBasketShipment(wfBasketShipment)
    }

    private companion object {
        const val PACKAGE_NAME = "com.example.cart2.shipments"
        const val TAG = "ShipmentsInteractor"
    }
}
