/*
 * View contract for the orders screen, paired with the MyOrdersListView presenter and the
 * MyOrdersNavigation router. It implements the listener interfaces of the cells it hosts: clear
 * all, filter option, search, search results, no orders and order item. Cell interactions
 * therefore arrive at the view. It also exposes item and order counts and shows loading, the empty
 * state, order lists or search results.
 */
package app.myorders.mvp

import app.mvp.ViperView
import app.myaccount.orderdetail.cells.FilterOptionItemModel
import app.myaccount.orderdetail.cells.NoOrdersCell
import app.myaccount.orderdetail.cells.OrderItemCell
import app.myaccount.orderdetail.cells.SearchItemModel
import app.myaccount.orderdetail.cells.SearchResultsCell
import app.myaccount.orderdetail.cells.SelectedFiltersItemModel
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.Order
import com.eldaza.myaccount.common.network.response.OrderItem

/**
 * This [ViperView] works in conjunction with the [MyOrdersNavigation] class
 */
interface MyOrdersView : ViperView<MyOrdersListView, MyOrdersNavigation>,
    SelectedFiltersItemModel.ClearAllListener,
    FilterOptionItemModel.FilterOptionListener,
    SearchResultsCell.SearchFilterInteractions,
    NoOrdersCell.NoOrdersInteractions,
    SearchItemModel.SearchListener,
    OrderItemCell.ItemInteractions {
    val itemCount: Int
    val orderCount: Int
    fun isEmptyStateShown(): Boolean
    fun refreshOrders()
    fun onNetworkUnavailable()

    // MVP bricks
    fun setHeaderVisible(isVisible: Boolean)
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun showOrders(orders: List<Order>)
    fun showSearchResults(items: SearchConnection<OrderItem>)
}
