/*
 * Drives the screen. On attach it sends a page view, builds the tab set once from the view's
 * registry model, adds the tabs only when the view reports itself empty, and then gives the router
 * to the interactor. The order status switches the screen between a complete-order state, where
 * the bottom bar is hidden, and the normal state. Ship-gifts taps pass through the interactor on
 * to the router.
 */
package app.registry.cyrotro2

import android.content.res.Resources
import app.registry.cyrotro.cells.CyroTroTabsBuilder

internal class CyroTroPresenterImpl(
    private val interactor: CyroTroInteractor,
    private val tracker: CyroTroTracker,
    private val resources: Resources,
) : CyroTroPresenter {

    private var view: CyroTroView? = null
    private var viewModel: CyroTroTabsBuilder? = null

    override fun attachView(view: CyroTroView, router: CyroTroRouter?) {
        this.view = view
        (tracker as CyroTroTrackerImpl).trackPageView()
        if (view.isEmpty()) {
            // The builder is cached, so a later attach to an empty view reuses the same tab
            // builder. If the registry model is null, no tabs are added.
            if (viewModel == null) {
                val registryDataModel = view.getRegistryDataModel()
                if (registryDataModel != null) {
                    viewModel = CyroTroTabsBuilder(registryDataModel, view.isControlledShippingEnabledToggle(), resources, NoOpNavigationListener())
                }
            }
            viewModel?.let {
                view.addTabs(it.tabFragments)
            }
        }
        interactor.setRouter(router)
    }

    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    override fun updateCompleteOrderUi(orderStatus: Int) {
        // Status 0 always shows the bottom bar. Any other status shows complete order only when at
        // least one item is ready to ship: a count of 2 hides the bar, while a count of 0 shows
        // it.
        if (orderStatus == 0) {
            view?.showCompleteOrder(false)
            view?.showBottomNavBar()
        } else {
            view?.let { view ->
                val canShowCompleteOrder = view.getReadyToShipCount() > 0
                view.showCompleteOrder(canShowCompleteOrder)
                if (canShowCompleteOrder) {
                    view.hideBottomNavBar()
                } else {
                    view.showBottomNavBar()
                }
            }
        }
    }

    override fun onShipGiftsClicked(registryId: Int) {
        interactor.openShipNow(registryId)
    }

    override fun destroy() {
    }
}
