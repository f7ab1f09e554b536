/*
 * Runs the load flow for one registry between repository and presenter. fetchItems asks the
 * repository for that registry's actionable items, the repository calls loadItems back, and
 * loadItems wraps each raw item for display and hands the list to the presenter. Item taps are
 * tracked with the item's sku and open the order detail, which triggers a fresh fetch when it
 * completes. The presenter and router are set by their owners after construction and may be null,
 * so every use goes through a safe call.
 */
package app.registry.cyrotro.actionable

import android.content.res.Resources
import app.mvp.BackNavTracker
import app.price.PriceFormatter
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import d.a.registry.items.model.RegistryCyroTroItem as CyroTroItem
import app.registry.model.RegistryEndpoint
import app.tracking.TrackingAction
import java.util.LinkedList

class CyroTroActionableInteractorImpl(
    private val tracker: CyroTroActionableTracker,
    private val repository: CyroTroActionableRepository,
    private val initialState: RegistryEndpoint,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter
) : CyroTroActionableInteractor {

    private var presenter: CyroTroActionablePresenter? = null
    private var router: CyroTroActionableRouter? = null
    private val registryId = initialState.registryId
    /**
     * Reused across loads, and cleared at the start of each loadItems, so a refetch replaces the
     * list rather than appending to it.
     */
    private val cyroTroItems = LinkedList<RegistryCyroTroItem>()

    /**
     * Binds before any fetch so repository results reach this interactor. The repository must be
     * CyroTroActionableRepositoryImpl or the cast throws.
     */
    init {
        (repository as CyroTroActionableRepositoryImpl).bindView(this)
    }

    override fun onBackNavigation() {
        (tracker as BackNavTracker).trackBackNavigation()
    }

    override fun setPresenter(presenter: CyroTroActionablePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: CyroTroActionableRouter?) {
        this.router = router
    }

    override fun loadItems(items: List<CyroTroItem>, totalCount: Int, isControlledShippingEnabled: Boolean, isSFPricingEnabled: Boolean) {
        cyroTroItems.clear()
        for (item in items) {
            // The controlled shipping toggle is read from the presenter for each item and becomes
            // false when no presenter is set.
            cyroTroItems.add(
                RegistryCyroTroItem(
                    item,
                    resources,
                    registryId,
                    isControlledShippingEnabled,
                    priceFormatter,
                    presenter?.controlledShippingEnabledToggle ?: false,
                    isSFPricingEnabled
                )
            )
        }
        // totalCount passes through unchanged; the repository sends the item count, so 3 nodes
        // give totalCount 3.
        presenter?.showItems(cyroTroItems, totalCount)
    }

    override fun onViewRegistrySettings() {

    }

    override fun onAddGifts() {

    }

    override fun onItemClicked(dataModel: RegistryCyroTroItem) {
        val sku = dataModel.sku.orEmpty()
        // The tracker must be CyroTroActionableTrackerImpl for this cast to succeed, because its
        // tracking manager and transaction id are used directly.
        val trackerImpl = tracker as CyroTroActionableTrackerImpl
        val trackingData = HashMap<String, String>(1)
        trackingData["sku"] = sku
        trackerImpl.wfTrackingManager.trackEventWithPayload(
            "RG_GIFT_SHIP_DRAWER_OPEN",
            TrackingAction.TAP,
            "CyroTroActionable",
            trackingData,
            trackerImpl.trackingInfo.transactionId
        )

        router?.openOrderDetail(dataModel, object : CyroTroNavigationListener {
            override fun onComplete() {
                // Reloads the list once the order detail screen signals completion.
                fetchItems()
            }
        })
    }

    override fun onViewDestroyed() {
        // Only the router is released here; the presenter reference stays set.
        router = null
    }

    override fun clearItems() {
        (repository as CyroTroActionableRepositoryImpl).clear()
    }

    override fun getProductNameTextColor(isDisabled: Boolean): Int {
        return presenter?.getProductNameTextColor(isDisabled) ?: 0
    }

    override fun fetchItems() {
        (repository as CyroTroActionableRepositoryImpl).fetchActionableItems(registryId)
    }
}
