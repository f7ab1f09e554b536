/*
 * Turns interactor output into list cells for a view and passes view events back to the
 * interactor. Construction builds the search, count and selected-filter models and registers this
 * presenter with the interactor, whose calls are dropped while no view is attached. attachView
 * sets the router, queues a display tracking event, adds the header cells once, and then either
 * shows orders already held or adds placeholders and requests the first page. showNoResults drives
 * later pages by comparing the total with the number loaded.
 */
package app.myorders.mvp

import android.content.res.Resources
import app.auth.CustomerStore
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.BackNavigable
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.orders.model.DateDataModel
import app.orders.model.FilterListDataModel
import app.orders.model.ItemCountDataModel
import app.orders.model.NoSearchResultsDataModel
import app.orders.model.OrderSummary
import app.tracking.TrackingAction
import app.tracking2.ScribeDependencies
import app.ui.model.NavigationRowDataModel
import app.myaccount.orderdetail.cells.DatePlacedCell
import app.myaccount.orderdetail.cells.NoOrdersCell
import app.myaccount.orderdetail.cells.NoSearchResultsCell
import app.myaccount.orderdetail.cells.OrderItemCell
import app.myaccount.orderdetail.cells.SearchItemModel
import app.myaccount.orderdetail.cells.SearchResultsCell
import app.myaccount.orderdetail.cells.SelectedFiltersItemModel
import d.a.e3.h.viewmodel.EmptyViewModel
import app.databinding26.base.BaseViewModel
import io.reactivex.Scheduler

internal class OrdersPresenter(
    private val resources: Resources,
    private val tracker: MyOrdersTracking,
    private val interactor: MyOrdersView,
    customerProvider: CustomerStore,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), MyOrdersListView {
    /**
     * These three models live as long as the presenter and survive reattaching, and later updates
     * go through setOrderCount and setSelectedFilters.
     */
    private val searchViewModel: SearchItemModel
    private val searchResultsDataModel: ItemCountDataModel
    private val selectedFiltersDataModel: FilterListDataModel
    /**
     * Null between detachView and attachView; every view call uses ?. and is then a no-op.
     */
    private var view: MyOrdersBricksView? = null

    init {
        searchViewModel = SearchItemModel(resources, interactor, customerProvider)
        searchResultsDataModel = ItemCountDataModel(0, featureTogglesHelper)
        selectedFiltersDataModel = FilterListDataModel(emptyList(), resources, interactor)
        // Runs last so the interactor only gets a fully built presenter.
        interactor.setPresenter(this)
    }

    override fun attachView(view: MyOrdersBricksView, router: MyOrdersNavigation) {
        this.view = view as MyOrdersBricksView
        val route: MyOrdersNavigation = router as MyOrdersNavigation
        val myOrdersTracker = tracker as MyOrdersTracker
        // Queues a display event carrying the tracker's transaction id.
        myOrdersTracker.queueTrackEvent("MyOrders", TrackingAction.DISPLAY, "MyOrders", null, myOrdersTracker.trackingInfo.transactionId)
        // The router is set before anything below can lead to navigation.
        interactor.setRouter(route)
        this.view?.let {
            it.removePlaceholders()
            // Header cells are added only to an empty header, so reattaching does not add them
            // twice.
            if (it.isHeaderEmpty()) {
                it.addSearchBrick(searchViewModel)
                it.addSearchResultsBrick(SearchResultsCell(searchResultsDataModel, resources, interactor))
                it.addSelectedFiltersBrick(SelectedFiltersItemModel(selectedFiltersDataModel, resources, interactor))
            }
            if (it.isOrdersEmpty()) {
                // Held orders are shown directly; otherwise placeholders cover the first page
                // fetch.
                if (interactor.isEmptyStateShown()) {
                    interactor.setHeaderVisible(true)
                } else {
                    it.addPlaceholderBricks(5)
                    interactor.hideLoading()
                }
            }
        }
    }

    override fun setOrderCount(orderCount: Int) {
        // Updates the model the search results cell was built with, so the shown count follows.
        searchResultsDataModel.setTotalNumberOfItems(orderCount)
    }

    override fun addHeaderBrick(dataModel: NoSearchResultsDataModel) {
        view?.addNoSearchResultsBrick(NoSearchResultsCell(dataModel, resources))
    }

    override fun setPullToRefreshListener(dataModel: NavigationRowDataModel) {
        view?.addNoOrdersBrick(NoOrdersCell(resources, interactor))
    }

    override fun detachView() {
        // Dropped before notifying the interactor, which then clears its router.
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Clears the repository and disposes pending subscriptions before the base teardown.
        interactor.showLoading()
        super.destroy()
    }

    /**
     * Flattens orders into a date cell followed, for each item, by an item cell and an
     * EmptyViewModel, e.g. orders with 1 and 3 items give 2 + 4 × 2 = 10 cells, which replace the
     * shown list.
     */
    override fun updateBricks(orders: List<OrderSummary>) {
        val bricks = ArrayList<BaseViewModel<*>>()
        for (orderSummary in orders) {
            bricks.add(DatePlacedCell(DateDataModel(orderSummary.orderDate), resources))
            for (itemDataModel in orderSummary.items) {
                bricks.add(OrderItemCell(itemDataModel, resources, interactor))
                bricks.add(EmptyViewModel())
            }
        }
        view?.updateOrderViewModels(bricks)
    }

    override fun addPlaceholderBricks(numberToAdd: Int) {
        view?.addPlaceholderBricks(numberToAdd)
    }

    override fun callTopMostViewLoaded() {
        view?.callTopMostViewLoaded()
    }

    override fun clear() {
        view?.clearOrders()
    }

    override fun showNoResults() {
        // With a total of 20 and 18 loaded it adds 2 placeholders, with 10 loaded it adds 3, and
        // with all 20 loaded it returns without fetching.
        val orderCount = interactor.orderCount
        val itemCount = interactor.itemCount
        val difference = orderCount - itemCount
        if (orderCount == itemCount) {
            return
        }
        if (difference >= 3) {
            view?.addPlaceholderBricks(3)
        } else {
            view?.addPlaceholderBricks(difference)
        }
        interactor.hideLoading()
    }

    override fun removePlaceholders() {
        view?.removePlaceholders()
    }

    override fun setSelectedFilters(selectedFilters: List<String>) {
        // Updates the shared model behind the selected filters cell.
        selectedFiltersDataModel.setSelectedFilters(selectedFilters)
    }
}
