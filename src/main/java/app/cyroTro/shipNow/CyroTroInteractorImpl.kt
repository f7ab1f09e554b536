/*
 * Holds the ship-now list for one registry. Fetch results arrive from the bound repository through
 * onItemsLoaded, which filters and orders items into selectable models and hands them to the
 * presenter. Selection changes flip models in place and push the new count and complete-order
 * state back to the presenter. addToCart turns the selected models into cart entries and sends
 * them through the same repository, which reports back through onComplete or onError. setPresenter
 * must run before results arrive, or the models are built but never shown.
 */
package app.cyroTro.shipNow

import android.content.res.Resources
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.checkout.request.CartEntry
import app.price.PriceFormatter
import registry.addtocart.RegistryAddToCartRepository
import app.registry.cyrotro2.CyroTroStatus
import app.registry.cyrotro.items2.CyroTroControlledShippingToggle
import app.registry.cyrotro.items2.SelectableRegistryItem
import d.a.registry.items.model.RegistryCyroTroItem
import d.a.registry.items.model.RegistryOrderItem
import java.util.LinkedList

/**
 * Builds the ship-now list from fetched items, keeps the selection state and turns selected items
 * into cart entries. A cyroTroId of 0 means no specific gift tracker, so no item is moved to
 * the top.
 */
open class CyroTroInteractorImpl(
    private val repository: CyroTroRepository,
    private val tracker: CyroTroTracker,
    private val cyroTroId: Long,
    private val registryId: Int,
    private val controlledShippingToggleEnabled: Boolean,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter) : CyroTroInteractor {
    private var presenter: CyroTroPresenter? = null
    private var router: CyroTroRouter? = null
    /**
     * Display order of the list: onItemsLoaded appends to it and may insert at index 0, and this
     * class never clears it.
     */
    private val productDataModels = ArrayList<SelectableRegistryItem>()
    /**
     * Created after each load from whether any model starts selected; onSelectionChanged keeps its
     * enabled flag in step.
     */
    private var completeOrderDataModel: CyroTroControlledShippingToggle? = null

    /**
     * The repository must be a CyroTroRepositoryImpl or this cast throws ClassCastException.
     * Binding here routes fetch results to this instance.
     */
    init {
        (repository as CyroTroRepositoryImpl).bindView(this)
    }

    override fun setPresenter(presenter: CyroTroPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: CyroTroRouter?) {
        this.router = router
    }

    /**
     * Fetches only while the list is empty, so reattaching after a load does not append
     * duplicates; after a failed fetch the list stays empty and the next call fetches again.
     */
    override fun loadCyroTroItems() {
        if (productDataModels.isEmpty()) {
            (repository as CyroTroRepositoryImpl).fetchCyroTro(registryId.toLong())
        }
    }

    override fun clearSubscriptions() {
        (repository as CyroTroRepositoryImpl).disposeSubscriptions()
    }

    override fun onItemsLoaded(actionableItems: List<RegistryCyroTroItem>, controlledShippingEnabled: Boolean, sfPricingEnabled: Boolean) {
        // Only items with one of the three statuses below become models; an item with any other
        // status is left out of the list.
        for (item in actionableItems) {
            val statusCode: Int = item.itemStatusCode
            if (statusCode == CyroTroStatus.READY_TO_SHIP.value || statusCode == CyroTroStatus.BACKORDERED.value
                || statusCode == CyroTroStatus.GG_FULFILLED.value) {
                // With no gift tracker, every kept item is highlighted and stays in fetch order.
                if (cyroTroId == 0L) {
                    addProductDataModel(item, true, controlledShippingEnabled, sfPricingEnabled)
                } else {
                    val orderItems: List<RegistryOrderItem>? = item.registryOrderItems
                    if (orderItems.isNullOrEmpty()) {
                        // without order items the product is not highlighted
                        addProductDataModel(item, false, controlledShippingEnabled, sfPricingEnabled)
                        continue
                    }
                    // highlighted and moved to the top when the first order item belongs to this gift tracker
                    val isCyroTroItem: Boolean
                    val orderItem = orderItems?.get(0)?.orderItem
                    isCyroTroItem = orderItem != null && orderItem.registryCyroTroId != null && orderItem.registryCyroTroId == cyroTroId
                    if (isCyroTroItem) {
                        // Inserting at 0 reverses the order of matching items: if A and then B
                        // match, the list starts with B, then A, then the rest.
                        productDataModels.add(0, SelectableRegistryItem(
                            resources,
                            item,
                            true,
                            priceFormatter,
                            registryId,
                            controlledShippingEnabled,
                            controlledShippingToggleEnabled,
                            sfPricingEnabled
                        ))
                    } else {
                        // isCyroTroItem is always false here, so the item is not highlighted.
                        addProductDataModel(item, isCyroTroItem, controlledShippingEnabled, sfPricingEnabled)
                    }
                }
            }
        }

        // The toggle starts enabled only when some model is already selected; for an empty list it
        // starts disabled.
        completeOrderDataModel = CyroTroControlledShippingToggle(hasAnySelected(productDataModels))
        presenter?.showItems(productDataModels, cyroTroId)
        presenter?.updateSelectedCount(countSelected())
    }

    override fun onViewDestroyed() {
        // Only the router is dropped, so an add-to-cart result that arrives after this still
        // reaches the presenter but does not navigate.
        router = null
    }

    override fun onBackNavigation() {
        (tracker as BackNavTracker).trackBackNavigation()
    }

    /**
     * Toggles every model whose cyroTroId matches the changed one, so models sharing an id
     * change together; isSelected only chooses the tracking action.
     */
    override fun onSelectionChanged(productDataModel: SelectableRegistryItem, isSelected: Boolean) {
        // Each model is flipped rather than set: for example, two models sharing cyroTroId 5, one
        // selected and one not, end up unselected and selected.
        for (dataModel in productDataModels) {
            if (dataModel.cyroTroId == productDataModel.cyroTroId) {
                dataModel.setSelected(!dataModel.isSelected())
            }
        }
        presenter?.updateSelectedCount(countSelected())
        presenter?.enableCompleteOrder(hasAnySelected(productDataModels))
        if (isSelected) {
            (tracker as CyroTroTrackerImpl).wfTrackingManager.trackSimpleEvent("RG_GIFT_UNCHECK", TrackingAction.TAP,
                "CyroTroShipNow", tracker.trackingInfo.transactionId)
        } else {
            (tracker as CyroTroTrackerImpl).wfTrackingManager.trackSimpleEvent("RG_GIFT_CHECK", TrackingAction.TAP,
                "CyroTroShipNow", tracker.trackingInfo.transactionId)
        }
        // Recomputed after the flips above, so it matches the value just sent to
        // enableCompleteOrder.
        completeOrderDataModel?.let {
            it.setEnabled(hasAnySelected(productDataModels))
        }
    }

    override fun addToCart() {
        (tracker as CyroTroTrackerImpl).wfTrackingManager.trackSimpleEvent("RG_GIFT_ATC", TrackingAction.TAP,
            "CyroTroShipNow", tracker.trackingInfo.transactionId)
        presenter?.addToCartStart()
        // Entries keep the display order of the list.
        val basketItems: LinkedList<CartEntry> = LinkedList()
        for (item in productDataModels) {
            val isControlledShipping: Boolean = item.isControlledShippingOrderItem
            // Controlled-shipping entries also carry the order item id, using 0 when it is null;
            // quantity falls back to 0 in both branches, and unselected models add no entry.
            if (item.isSelected() && isControlledShipping) {
                basketItems.add(CartEntry(item.sku, item.quantity ?: 0, item.options,
                    registryId.toLong(), item.itemId, item.orderItem ?: 0L))
            } else if (item.isSelected() && !isControlledShipping) {
                basketItems.add(CartEntry(item.sku, item.quantity ?: 0, item.options, registryId.toLong(), item.itemId))
            }
        }
        (repository as RegistryAddToCartRepository).addToBasket(basketItems)
    }

    /**
     * A successful add reports a null error to clear the view's progress, then leaves the screen
     * for the cart through the router.
     */
    override fun onComplete() {
        presenter?.addToCartComplete(null)
        router?.navigateBack()
    }

    override fun onError(message: String) {
        presenter?.addToCartComplete(message)
    }

    fun addProductDataModel(product: RegistryCyroTroItem, highlight: Boolean, controlledShippingEnabled: Boolean, sfPricingEnabled: Boolean) {
        productDataModels.add(SelectableRegistryItem(
            resources,
            product,
            highlight,
            priceFormatter,
            registryId,
            controlledShippingEnabled,
            controlledShippingToggleEnabled,
            sfPricingEnabled
        ))
    }

    /**
     * Walks the whole list on each call; an empty list gives 0.
     */
    fun countSelected(): Int {
        var count = 0
        for (dataModel in productDataModels) {
            if (dataModel.isSelected()) {
                count++
            }
        }
        return count
    }

    /**
     * Stops at the first selected model; an empty list gives false.
     */
    fun hasAnySelected(dataModels: List<SelectableRegistryItem>): Boolean {
        for (dataModel in dataModels) {
            if (dataModel.isSelected()) {
                return true
            }
        }

        return false
    }
}
