/*
 * Router contract for the orders screen. It covers network and error dialogs, opening an order
 * item or the filter screen, adding a SKU and quantity to the cart, URL-based protection-plan and
 * assembly pages, and returning to the account page.
 */
package app.myorders.mvp

import app.mvp.ViperRouter
import myaccount.filter.model.StatusCount
import myaccount.filter.viewmodel.SubmitViewModel

interface MyOrdersNavigation : ViperRouter {

    // Global Navigation
    fun showNetworkUnavailable()
    fun showErrorDialog()

    // MyOrders Navigation
    fun openItemDetail(orderItemId: Long)

    fun addToCart(sku: String, quantity: Int)

    fun openFilters(itemCountPerStatus: StatusCount, selectedFilterOptions: List<Map<String, String>>, filterSubmitListener: SubmitViewModel.SubmitListener)

    // MyAccount shim
    fun openAddProtectionPlan(url: String)

    fun openAddAssembly(url: String)

    fun returnToMyAccount()
}
