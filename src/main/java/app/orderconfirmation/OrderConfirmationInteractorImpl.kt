/*
 * Builds the order confirmation data once from the receipt and the customer, then drives tracking,
 * presenter output and navigation for the screen. The constructor derives an
 * OrderConfirmationModel and registers itself as the featured sales repository's listener. When
 * the presenter calls onViewLoaded, it tracks the order, shows the card and asks the repository to
 * load, and the results come back through onFeaturedSalesEvents to the presenter. The router is
 * held as nullable and cleared when the view is destroyed, so any navigation request after that is
 * ignored.
 */
package app.orderconfirmation

import app.auth.CustomerStore
import app.countdown.SalesEventCountdownModel
import app.fenbenor.NavigationAction
import app.fenbenor.FenbenorTracker
import app.fenbenor.FenbenorTrackingManager
import app.sales.repository.FeaturedSalesRepository
import com.eldaza.models.responses.WFReceiptDisplay
import d.a.orderconfirmation.model.BasketProductMapper
import d.a.orderconfirmation.model.OrderConfirmationModel
import dagger.Lazy

class OrderConfirmationInteractorImpl(
        private val repository: FeaturedSalesRepository,
        receiptDisplayLazy: Lazy<WFReceiptDisplay>,
        customerProvider: CustomerStore,
        private val tracker: OrderConfirmationTracker,
        private val fraudDetection: FenbenorTracker
) : OrderConfirmationInteractor {
    private val orderConfirmationDataModel: OrderConfirmationModel
    private var router: OrderConfirmationRouter? = null
    private lateinit var presenter: OrderConfirmationPresenter

    init {
        val receiptDisplay = receiptDisplayLazy.get()
        val customerEmail = customerProvider.customer.emailAddress
        val order = receiptDisplay.order
        val orderTotals = order.orderTotals
        val basketItems = with(order.basketItems) { this@with }
        // Requires at least one basket item, because an empty list throws here. Only the first
        // item's shipping address is used.
        val address = basketItems[0].shippingAddress

        // The shipping address e-mail wins over the customer's own e-mail when it is set.
        val shippingEmail = address?.emailAddress ?: ""
        val email = if (shippingEmail.isNotEmpty()) {
            shippingEmail
        } else {
            customerEmail
        }

        orderConfirmationDataModel = OrderConfirmationModel(
                email,
                order.orderId,
                orderTotals.totalCost,
                orderTotals.taxCost,
                orderTotals.shippingCost,
                basketItems.asSequence().map(BasketProductMapper).toList(),
                order.itemsCount,
                address?.address1 ?: "",
                address?.address2 ?: "",
                address?.formatAddress() ?: ""
        )
        // From here on, repository results arrive in onFeaturedSalesEvents on this instance.
        repository.setListener(this)
    }

    override fun setPresenter(presenter: OrderConfirmationPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: OrderConfirmationRouter) {
        this.router = router
    }

    override fun navigateHome() {
        router?.navigateHome()
        // Tracking happens even when the router is null and no navigation takes place.
        tracker.trackContinueShopping()
    }

    override fun viewOrderDetails() {
        tracker.trackViewOrderDetails()
        router?.navigateToOrderDetail(orderConfirmationDataModel.orderId)
    }

    override fun onFeaturedSaleClicked(event: SalesEventCountdownModel) {
        // A sale whose getEvent() returns null is not opened.
        event.getEvent()?.let { router?.navigateToSale(it) }
    }

    override fun clearRepository() {
        repository.clear()
    }

    /**
     * The lateinit presenter must already be set, or it throws; OrderConfirmationPresenterImpl
     * sets it in its init block before any view attaches.
     */
    override fun onViewLoaded() {
        tracker.trackOrderConfirmation(orderConfirmationDataModel)
        tracker.trackPurchase(orderConfirmationDataModel)
        presenter.showOrderConfirmationCard(orderConfirmationDataModel)
        presenter.topmostViewLoaded()
        // Loading starts only after the card is shown, so featured sales are added below it.
        repository.load()
        (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.OrderConfirmationAction)
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun onFeaturedSalesEvents(events: List<SalesEventCountdownModel>) {
        // An empty list skips only the sales section, and the review prompt is still requested.
        if (!events.isEmpty()) {
            presenter.showFeaturedSales(events)
        }
        presenter.showInAppReview()
    }
}
