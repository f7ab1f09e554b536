/*
 * Defines what the presenter can do to the orders list view. It can replace the order view models,
 * add a given number of placeholder bricks and remove them, and clear the orders. It can insert
 * the search, selected-filters, search-results, no-orders and no-search-results bricks. It can
 * also ask whether the header or orders sections are empty.
 */
package app.myorders.mvp

import app.mvp.TransactionBackNavigable
import app.databinding26.base.BaseViewModel
import app.myaccount.orderdetail.cells.NoOrdersCell
import app.myaccount.orderdetail.cells.NoSearchResultsCell
import app.myaccount.orderdetail.cells.SearchItemModel
import app.myaccount.orderdetail.cells.SearchResultsCell
import app.myaccount.orderdetail.cells.SelectedFiltersItemModel

/**
 * [MyOrdersBricksView]: gives the presenter control over updating the view
 */
interface MyOrdersBricksView : TransactionBackNavigable {
    fun updateOrderViewModels(viewModelList: List<BaseViewModel<*>>)
    fun addPlaceholderBricks(count: Int)
    fun removePlaceholders()
    fun isHeaderEmpty(): Boolean
    fun isOrdersEmpty(): Boolean
    fun addNoOrdersBrick(model: NoOrdersCell)
    fun clearOrders()
    fun callTopMostViewLoaded()
    fun addNoSearchResultsBrick(noSearchResultsModel: NoSearchResultsCell)
    fun addSearchBrick(brick: SearchItemModel)
    fun addSelectedFiltersBrick(selectedFiltersItemModel: SelectedFiltersItemModel)
    fun addSearchResultsBrick(searchResultsCell: SearchResultsCell)
}
