/*
 * Turns a picked shipping speed into per-product updates for one basket shipment and drives the
 * screen's navigation. On construction the interactor binds itself to the repository as its view.
 * Picking a speed that differs from the shipment's selected speed wraps every basket product, and
 * each product's direct children, as ProductData in a fresh ProductUpdateTracker. That tracker
 * goes to the repository's loadBasket before the router finishes with changes, while an unchanged
 * pick only dismisses. The router arrives through setRouter and is dropped in onViewDestroyed,
 * after which every navigation call becomes a no-op.
 */
package app.basket.shipments2

import app.checkout.request.ProductUpdateTracker
import app.events.EventStream
import app.events.PublishEventStream
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import com.eldaza.models.local.ProductData
import com.eldaza.models.responses.WFBasketShipment
import com.eldaza.models.responses.WFBasketShipmentProduct
import com.eldaza.models.responses.WFShippingOption

/**
 * @param repository the repository that product updates are submitted to.
 */
internal class ShippingMethodInteractor(
    private val repository: ShippingMethodRepository,
    override val shippingOptions: List<WFShippingOption>,
    private var basketShipment: WFBasketShipment?,
    private val shippingMethodUpdatePublisher: EventStream
) : ShippingMethodView {

    override val selectedShipSpeedId: Int?
        get() = basketShipment?.shippingModel?.recommendedShipSpeedId
    override val basketShipSpeedId: Int?
        get() = basketShipment?.shippingModel?.selectedShipSpeedId
    private var router: ShippingMethodRouter? = null

    /**
     * Binding here means the repository has its view as soon as the interactor exists, with no
     * separate setup call.
     */
    init {
        repository.bindView(this)
    }

    /**
     * Every product is added to the tracker, but its speed is set and it is flagged as changed
     * only when a shipping model exists and its selected speed differs; for example, selected 2
     * and option 3 gives shipSpeedId 3 and hasChanges true.
     */
    fun appendProductUpdate(
        productUpdateTracker: ProductUpdateTracker,
        basketShipmentProduct: WFBasketShipmentProduct,
        shippingOption: WFShippingOption
    ) {
        val productData = ProductData(basketShipmentProduct)
        productData.quantity = basketShipmentProduct.quantity

        val shippingModel = basketShipment?.shippingModel
        if (shippingModel != null && shippingModel.selectedShipSpeedId != shippingOption.shipSpeedId) {
            productData.shipSpeedId = shippingOption.shipSpeedId
            productData.hasChanges = true
        }


        productUpdateTracker.addProductAndCheckChanges(productData)
    }

    override fun setPresenter(presenter: ShippingMethodPresenter) {
    }

    override fun setRouter(router: ShippingMethodRouter) {
        this.router = router
    }


    override fun onBackNavigation() {
    }

    /**
     * The update event is emitted before navigating, so listeners hear of the new selection before
     * the basket screen shows and this one is dismissed.
     */
    override fun applyShippingSelection() {
        (shippingMethodUpdatePublisher as PublishEventStream).emit()
        router?.navigateToBasket()
        router?.dismiss()
    }

    /**
     * If basketShipment is null, the selected id is null, so any option counts as changed and an
     * empty tracker is loaded; for example, selected 2 and picked 2 only dismisses.
     */
    override fun onOptionSelected(wfShippingOption: WFShippingOption) {
        val optionId = wfShippingOption.shipSpeedId
        val hasShipSpeedChanged = optionId != basketShipment?.shippingModel?.selectedShipSpeedId

        if (hasShipSpeedChanged) {
            val productUpdateTracker = ProductUpdateTracker()
            basketShipment?.basketProducts?.forEach { product ->
                appendProductUpdate(productUpdateTracker, product, wfShippingOption)
                // Only one level of children is visited, so a child's own children are not added.
                product.children?.let { list ->
                    for (child in list)
                        appendProductUpdate(productUpdateTracker, child, wfShippingOption)
                }
            }
            (repository as ShippingMethodBasketLoader).loadBasket(productUpdateTracker)
            router?.finishWithChanges()

        } else {
            router?.dismiss()
        }
    }

    override fun showError(error: Throwable) {
        // A null localized message is logged as an empty string, so logging never receives null
        // text.
        LogFrameworkStarter.logError(
            "ShippingMethodInteractor",
            error.localizedMessage ?: "",
            error
        )
    }

    override fun onViewDestroyed() {
        router = null
    }
}
