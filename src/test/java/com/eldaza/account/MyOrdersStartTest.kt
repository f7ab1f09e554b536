package com.eldaza.account

import com.eldaza.account.AccountTab.tap
import com.eldaza.jossandmain.R
import com.eldaza.myaccount.core.itemdetail.ItemDetailFragment
import com.eldaza.myaccount.core.myorders.MyOrdersFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * My orders from the account tab: the View Orders row opens the orders list, which shows the signed-in customer's
 * orders as the stand-in answers them, each item with its product's name and its status; tapping an order's row
 * opens that item's detail as the stand-in answers it.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersStartTest {

    @Test
    fun viewOrdersListsTheCustomersOrders() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_view_orders)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)

        Launcher.awaitScreen<MyOrdersFragment>(activity)
        val expected = ShopServer.state.customer.purchases.flatMap { listOf(ShopServer.state.product(it.sku)!!.name, it.status) }
        val (shown, texts) = AccountTab.awaitShownContaining(activity, expected)
        assertTrue("shown: $texts", shown)
    }

    @Test
    fun tappingAnOrderOpensItsItemDetail() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_view_orders)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val orders = Launcher.awaitScreen<MyOrdersFragment>(activity)
        val purchase = ShopServer.state.customer.purchases.maxByOrNull { it.placed }!!
        val product = ShopServer.state.product(purchase.sku)!!
        val name = product.name
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(name)).first)
        orders.requireView().tap(name)

        val detail = Launcher.awaitScreen<ItemDetailFragment>(activity)
        assertEquals(purchase.orderId, detail.orderItemId)
        val (shown, texts) = AccountTab.awaitShownContaining(activity,
            listOf(activity.getString(R.string.myaccount_item_details), name, product.brand, "$" + product.price.toFloat(),
                activity.getString(R.string.myaccount_order_details), purchase.orderId.toString()))
        assertTrue("shown: $texts", shown)
    }
}
