/*
 * Drives the view from interactor results. attachView wires the router and records a display
 * event, then either starts a first load or reports back navigation. showItems turns loaded items
 * into an empty state or item cells. detachView drops the view and router, and destroy cancels
 * pending loads through the interactor.
 */
package app.registry.cyrotro.actionable

import android.content.res.Resources
import app.registry.cyrotro2.RegistryCyroTroItem
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell

open class CyroTroActionablePresenterImpl(
    private val interactor: CyroTroActionableInteractor,
    private val tracker: CyroTroActionableTracker,
    private val resources: Resources
) : CyroTroActionablePresenter {
    private var view: CyroTroActionableView? = null

    init {
        // Registers with the interactor at construction so that loadItems can call back before any
        // view attaches.
        interactor.setPresenter(this)
    }

    override fun attachView(view: CyroTroActionableView, router: CyroTroActionableRouter) {
        this.view = view
        interactor.setRouter(router)
        (tracker as CyroTroActionableTrackerImpl).trackDisplay()

        // A view that already has content is not refetched; only an empty view shows the loader
        // and fetches.
        if (view.isEmpty()) {
            view.addLoadingIndicator()
            interactor.fetchItems()
        } else if (view.isNavigatingBack()) {
            interactor.onBackNavigation()
        }
    }

    override fun showItems(productDataModels: List<RegistryCyroTroItem>, totalCount: Int) {
        // If no view is attached, the results are dropped.
        view?.apply {
            removeLoadingIndicator()
            if (productDataModels.isEmpty()) {
                addEmptySection(CyroTroEmptyStateViewModel(interactor, controlledShippingEnabledToggle, resources))
            } else {
                productDataModels.forEach { product ->
                    addCyroTroProduct(ItemDetailCell(product, interactor))
                    product.isOutOfStock
                }

                // For example, 5 items of which 2 are available to ship give updateTabCount(5, 2);
                // an empty list skips the count update.
                val actionableCount = productDataModels.count {
                    it.isAvailableToShip
                }

                updateTabCount(productDataModels.size, actionableCount)
            }
            topmostViewLoaded()
        }
    }

    override val controlledShippingEnabledToggle: Boolean
        get() = view?.controlledShippingEnabledToggle ?: false

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearItems()
    }

    override fun getProductNameTextColor(it: Boolean): Int {
        return view?.getProductNameTextColor(it) ?: 0
    }
}
