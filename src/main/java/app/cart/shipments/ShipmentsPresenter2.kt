package app.cart.shipments

import app.cart.shipments.ShipmentsInteractor as ShipmentsInteractorApi
import android.content.res.Resources
import app.basket.shipments.BasketShipmentProductDataModel
import app.basket.shipments.MessageDataModel
import app.basket.shipments.ShipmentSummaryDataModel
import app.cart.viewmodels.BasketShipmentProductViewModel
import app.cart.viewmodels.DisplayMode
import app.cart.viewmodels.FormattedMessageViewModel
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel
import app.delivery.window.DeliverySchedule
import com.eldaza.models.responses.WFBasketShipment

/**
 * Forwards view interactions to the interactor and turns data models into view models. Output
 * produced while no view is attached is queued for the next attach.
 */
open class ShipmentsPresenter2(
        private val resources: Resources,
        private val productDisplayMode: DisplayMode
) : ShipmentsPresenter, ShipmentViewModel.Interactions {

    private var view: ShipmentsView? = null
    /**
     * Actions produced while detached. They are replayed in arrival order by attachView and then
     * cleared.
     */
    private val pendingViewActions: MutableList<(ShipmentsView) -> Unit> = mutableListOf()
    /**
     * Must be assigned before any forwarding method runs, or the lateinit access throws.
     */
    lateinit var interactor: ShipmentsInteractorApi

    override fun canEditCart(): Boolean {
        return interactor.canEditCart()
    }

    override fun attachView(view: ShipmentsView, router: ShipmentsRouter?) {
        this.view = view
        // Queued output reaches the new view before the router is handed to the interactor.
        pendingViewActions.forEach { it(view) }
        pendingViewActions.clear()
        interactor.setRouter(router)
    }

    override fun detachView() {
        // After this, updates and messages queue until attachView instead of reaching the old
        // view.
        view = null
        interactor.detach()
    }

    override fun isInteractive(): Boolean {
        return interactor.isInteractive()
    }

    override fun onShipmentSelected(shipmentId: String) {
        interactor.onShipmentSelected(shipmentId)
    }

    override fun onEditDelivery(deliverySchedule: DeliverySchedule?) {
        interactor.onEditDelivery(deliverySchedule)
    }

    override fun updateShipments(dataModels: List<ShipmentSummaryDataModel>) {
        val viewModels = dataModels.map {
            ShipmentViewModel(resources, it, this, productDisplayMode)
        }
        val action = ShipmentsUpdateAction(viewModels.toList())
        // A local copy lets the null check and the call see the same view.
        val view = view
        if (view != null) {
            action(view)
        } else {
            // Every update is queued, not only the latest, so each one is applied in turn on
            // replay.
            pendingViewActions.add(action)
        }
    }

    override fun showMessage(dataModel: MessageDataModel) {
        val action = { v: ShipmentsView ->
            v.showErrorBanner(FormattedMessageViewModel(resources, dataModel))
            v.scrollToTop()
        }
        val view = view
        if (view != null) {
            action(view)
        } else {
            // Messages share the update queue, so their order relative to updates is preserved.
            pendingViewActions.add(action)
        }
    }

    override fun onEditClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onEditClicked(dataModel)
    }

    override fun onRemoveItem(dataModel: BasketShipmentProductDataModel, viewModel: BasketShipmentProductViewModel) {
        interactor.removeItemConfirmed(dataModel)
    }

    override fun onAddPersonalMessage(shipment: WFBasketShipment?, productDataModel: BasketShipmentProductDataModel) {
        // The shipment must be non-null here; a null one throws NullPointerException.
        interactor.onAddPersonalMessage(shipment!!, productDataModel)
    }

    override fun onProtectionPlanActionClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onProtectionPlanActionClicked(dataModel)
    }

    override fun onPartsAndServicesClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onPartsAndServicesClicked(dataModel)
    }

    override fun onProtectionPlanClicked(productDataModel: BasketShipmentProductDataModel) {
        interactor.onProtectionPlanClicked(productDataModel)
    }

    override fun onEditQuantityRequested(dataModel: BasketShipmentProductDataModel) {
        interactor.onEditQuantityRequested(dataModel)
    }

    override fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int) {
        interactor.onQuantityChanged(dataModel, quantity)
    }

    override fun onAddRelatedClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onAddRelatedClicked(dataModel)
    }

    override fun onHowItWorksClicked() {
        interactor.onHowItWorksClicked()
    }

    override fun onHomeServiceTermsClicked() {
        interactor.onHomeServiceTermsClicked()
    }

    override fun onHomeServiceManufacturerClicked() {
        interactor.onHomeServiceManufacturerClicked()
    }

    override fun onProductClicked(productDataModel: BasketShipmentProductDataModel) {
        interactor.onProductClicked(productDataModel)
    }

    override fun onSaveForLater(dataModel: BasketShipmentProductDataModel) {
        interactor.onSaveForLater(dataModel)
    }
}
