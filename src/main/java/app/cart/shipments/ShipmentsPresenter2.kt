/*
 * Presents shipments by turning shipment summary data models into view models for a ShipmentsView
 * and forwarding each click callback from those view models to the interactor. View work that
 * arrives while no view is attached is queued and replayed in order on the next attachView, so
 * updates are not lost across a detach. The interactor must be set before any call that reaches
 * it. Attaching also hands the router to the interactor, and detaching takes it back.
 */
package app.cart.shipments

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

open class ShipmentsPresenter2(
        private val resources: Resources,
        private val productDisplayMode: DisplayMode
) : ShipmentsPresenter, ShipmentViewModel.Interactions {

    private var view: ShipmentsView? = null
    /**
     * Holds actions that arrived while detached until attachView drains them. Nothing merges
     * entries, so two updateShipments calls made while detached both replay, with the later one
     * last.
     */
    private val pendingViewActions: MutableList<(ShipmentsView) -> Unit> = mutableListOf()
    /**
     * Must be assigned before attachView, detachView, canEditCart or any click handler, because
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var interactor: ShipmentsInteractorApi

    override fun canEditCart(): Boolean {
        return interactor.isShippingEditable()
    }

    /**
     * Replays the queued actions against the new view in queue order, then empties the queue so a
     * later attach does not repeat them; the router is passed on only after the replay.
     */
    fun attachView(view: ShipmentsView, router: ShipmentsRouter?) {
        this.view = view
        pendingViewActions.forEach { it(view) }
        pendingViewActions.clear()
        interactor.attachRouter(router)
    }

    /**
     * Only drops the view reference, so later view actions queue until the next attachView.
     */
    fun detachView() {
        view = null
        interactor.detachRouter()
    }

    override fun isInteractive(): Boolean {
        return interactor.isSelectionMode()
    }

    override fun onShippingSpeedClick(shipmentId: String) {
        interactor.onShipmentClick(shipmentId)
    }

    override fun onEditDelivery(deliverySchedule: DeliverySchedule?) {
        interactor.onDeliveryScheduleClick(deliverySchedule)
    }

    override fun updateShipments(dataModels: List<ShipmentSummaryDataModel>) {
        val viewModels = dataModels.map {
            ShipmentViewModel(resources, it, this, productDisplayMode)
        }
        val action = ShipmentsUpdateAction(viewModels.toList())
        // The local copy lets the null check smart-cast the mutable property.
        val view = view
        if (view != null) {
            action(view)
        } else {
            pendingViewActions.add(action)
        }
    }

    override fun showMessage(dataModel: MessageDataModel) {
        // The banner and the scroll form one action, so they replay together and in this order.
        val action = { v: ShipmentsView ->
            v.showErrorBanner(FormattedMessageViewModel(resources, dataModel))
            v.scrollToTop()
        }
        val view = view
        if (view != null) {
            action(view)
        } else {
            pendingViewActions.add(action)
        }
    }

    override fun onEditClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onEditClick(dataModel)
    }

    override fun onRemoveItem(dataModel: BasketShipmentProductDataModel, viewModel: BasketShipmentProductViewModel) {
        interactor.onRemoveClick(dataModel)
    }

    override fun onAddPersonalMessage(shipment: WFBasketShipment?, productDataModel: BasketShipmentProductDataModel) {
        // Throws NullPointerException when shipment is null.
        interactor.onPersonalMessageClick(shipment!!, productDataModel)
    }

    /**
     * The callback names do not match the interactor methods one to one; for example, the
     * protection-plan action calls onChangeShipmentClick.
     */
    override fun onProtectionPlanActionClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onChangeShipmentClick(dataModel)
    }

    override fun onPartsAndServicesClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onScheduleAssemblyClick(dataModel)
    }

    override fun onProtectionPlanClicked(productDataModel: BasketShipmentProductDataModel) {
        interactor.onLinkClick(productDataModel)
    }

    override fun onEditQuantityRequested(dataModel: BasketShipmentProductDataModel) {
        interactor.onMoveToCartClick(dataModel)
    }

    override fun onQuantityChanged(dataModel: BasketShipmentProductDataModel, quantity: Int) {
        interactor.onQuantityChanged(dataModel, quantity)
    }

    override fun onAddRelatedClicked(dataModel: BasketShipmentProductDataModel) {
        interactor.onDismissClick(dataModel)
    }

    override fun onHowItWorksClicked() {
        interactor.onHandyHowItWorksClick()
    }

    override fun onHomeServiceTermsClicked() {
        interactor.onTermsOfUseClick()
    }

    override fun onHomeServiceManufacturerClicked() {
        interactor.onHomeServicesClick()
    }

    override fun onProductClicked(productDataModel: BasketShipmentProductDataModel) {
        interactor.onProductClick(productDataModel)
    }

    override fun onSaveForLater(dataModel: BasketShipmentProductDataModel) {
        interactor.onSaveForLaterClick(dataModel)
    }
}
