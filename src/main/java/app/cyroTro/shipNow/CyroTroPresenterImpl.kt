/*
 * Forwards view events to the interactor and renders its results into the view. Construction
 * registers the presenter with the interactor. attachView then passes the router on, tracks the
 * display, and either starts a first load or tracks back navigation. detachView and destroy
 * release, in turn, the view with the router, and then the fetch subscriptions.
 */
package app.cyroTro.shipNow

import app.registry.cyrotro.headers.ItemCountHeader
import app.registry.cyrotro.headers.SelectableItemCell
import app.registry.cyrotro.items2.SelectableRegistryItem

class CyroTroPresenterImpl(private val interactor: CyroTroInteractor, private val tracker: CyroTroTracker) : CyroTroPresenter {
    private var view: CyroTroView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: CyroTroView, router: CyroTroRouter) {
        this.view = view
        interactor.setRouter(router)
        (tracker as CyroTroTrackerImpl).trackDisplay()
        // A view that is not empty never triggers a reload; it only records back navigation when
        // it reports that state.
        if (view.isEmpty()) {
            interactor.loadCyroTroItems()
        } else if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearSubscriptions()
    }

    override fun showItems(dataModels: List<SelectableRegistryItem>, cyroTroId: Long) {
        view?.run {
            for (i in dataModels.indices) {
                // With a nonzero id, the header goes before the second model and counts every
                // model after the first. Example: four models and id 7 give cell 0, a header with
                // 3, then cells 1 to 3; a single model gives no header.
                if (i == 1 && cyroTroId != 0L) {
                    addReadyToShipHeader(ItemCountHeader(dataModels[i], dataModels.size - 1))
                }
                // Only the first cell gets false, and only when a tracker id is set; with id 0
                // every cell gets true.
                val disableControlledShip = i == 0 && cyroTroId != 0L
                addProduct(SelectableItemCell(dataModels[i], interactor, !disableControlledShip))
            }
        }
    }

    override fun onAddToCartClicked() {
        interactor.addToCart()
    }

    override fun addToCartStart() {
        view?.addToCartStart()
    }

    override fun addToCartComplete(error: String?) {
        view?.addToCartComplete(error)
    }

    override fun enableCompleteOrder(enable: Boolean) {
        view?.enableCompleteOrder(enable)
    }

    override fun updateSelectedCount(selectedCount: Int) {
        view?.updateSelectedCount(selectedCount)
    }
}
