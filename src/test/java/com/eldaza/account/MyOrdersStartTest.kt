package com.eldaza.account

import android.content.Intent
import android.net.Uri
import com.eldaza.account.AccountTab.tap
import com.eldaza.eldaza.myaccount.MyAccountWebviewFragment
import com.eldaza.jossandmain.R
import com.eldaza.myaccount.core.itemdetail.ItemDetailFragment
import com.eldaza.myaccount.core.myorders.MyOrdersFragment
import com.eldaza.myaccount.core.myordersfilter.MyOrdersFilterFragment
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * My orders from the account tab: the View Orders row opens the orders list, which shows the signed-in customer's
 * orders as the stand-in answers them, each item with its product's name and its status; tapping an order's row
 * opens that item's detail as the stand-in answers it, with where it ships and the service booked with it (an item on
 * its way offers its delivery confirmation, a web page of the account); the filter, opened from the list's header, counts the items of
 * each status as the stand-in counts them, and the status chosen there leaves only its items in the list.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersStartTest {

    /**
     * The app's ordersearch deeplink, once signed in, opens the orders list (LoggedInOrdersDeepLinkHandler); an order's
     * details link then opens the list again, as a modal (MyOrdersDeeplinkHandler).
     */
    @Test
    fun theOrderSearchAndOrderDetailDeeplinksListTheCustomersOrders() {
        val (activity, _) = AccountTab.openSignedIn()
        val first = deeplinkListsTheCustomersOrders(activity, "eldaza://ordersearch", null)
        deeplinkListsTheCustomersOrders(activity, "eldaza://order_detail/${ShopServer.state.customer.purchases.first().orderId}", first)
    }

    /** Opens [url] in the running app and returns the orders list it shows, another than [shown] before it. */
    private fun deeplinkListsTheCustomersOrders(activity: MainActivity, url: String, shown: MyOrdersFragment?): MyOrdersFragment {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        AccountTab.controller!!.newIntent(link)

        fun walk(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        val expected = ShopServer.state.customer.purchases.flatMap { listOf(ShopServer.state.product(it.sku)!!.name, it.status) }
        val deadline = System.currentTimeMillis() + 30_000
        var list: MyOrdersFragment? = null
        while (list == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
            list = walk(activity.supportFragmentManager.fragments).firstOrNull { it is MyOrdersFragment && it !== shown && it.isVisible } as MyOrdersFragment?
            Thread.sleep(20)
        }
        assertTrue("$url: ${activity.supportFragmentManager.fragments}", list != null)
        val (listed, texts) = AccountTab.awaitShownContaining(activity, expected)
        assertTrue("shown: $texts", listed)
        return list!!
    }

    /** View Orders lists the customer's orders (each item's product and status); a tapped order opens its item's detail. */
    @Test
    fun viewOrdersListsTheCustomersOrdersAndTappingAnOrderOpensItsItemDetail() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_view_orders)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val orders = Launcher.awaitScreen<MyOrdersFragment>(activity)
        val listed = ShopServer.state.customer.purchases.flatMap { listOf(ShopServer.state.product(it.sku)!!.name, it.status) }
        val (listShown, listTexts) = AccountTab.awaitShownContaining(activity, listed)
        assertTrue("shown: $listTexts", listShown)
        val purchase = ShopServer.state.customer.purchases.first { it.services.isNotEmpty() }
        val product = ShopServer.state.product(purchase.sku)!!
        val name = product.name
        orders.requireView().tap(name)

        val detail = Launcher.awaitScreen<ItemDetailFragment>(activity)
        val address = ShopServer.state.addresses.first { it.selected }
        val state = ShopServer.state.states.first { it.id == address.stateId }.shortName
        assertEquals(purchase.orderId, detail.orderItemId)
        val (shown, texts) = AccountTab.awaitShownContaining(activity,
            listOf(activity.getString(R.string.myaccount_item_details), name, product.brand, "$" + product.price.toFloat(),
                activity.getString(R.string.myaccount_order_details), purchase.orderId.toString(),
                purchase.status, address.address1, "${address.city}, $state ${address.postalCode}", purchase.services[0].name))
        assertTrue("shown: $texts", shown)
    }

    /** A service booked with an item, neither done nor cancelled, shows as scheduled on the item's detail. */
    @Test
    fun aBookedServiceShowsAsScheduledOnItsItemsDetail() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_view_orders)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val orders = Launcher.awaitScreen<MyOrdersFragment>(activity)
        val purchase = ShopServer.state.customer.purchases.first { it.services.isNotEmpty() }
        val name = ShopServer.state.product(purchase.sku)!!.name
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(name)).first)
        orders.requireView().tap(name)

        Launcher.awaitScreen<ItemDetailFragment>(activity)
        val scheduled = activity.getString(R.string.myaccount_scheduled) + ": "
        val (shown, texts) = AccountTab.awaitShownContaining(activity, listOf(purchase.services[0].name, scheduled))
        assertTrue("shown: $texts", shown)
    }

    /** An item on its way offers to confirm its delivery time, which opens the account's web page for its order. */
    @Test
    fun anItemOnItsWayOpensItsDeliveryConfirmationPage() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_view_orders)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val orders = Launcher.awaitScreen<MyOrdersFragment>(activity)
        val purchase = ShopServer.state.customer.purchases.first { it.myOrdersStatus == "inProgress" }
        val name = ShopServer.state.product(purchase.sku)!!.name
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(name)).first)
        orders.requireView().tap(name)
        val detail = Launcher.awaitScreen<ItemDetailFragment>(activity)
        val confirm = activity.getString(R.string.myaccount_confirm_delivery)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(confirm)).first)
        detail.requireView().tap(confirm)

        val page = Launcher.awaitScreen<MyAccountWebviewFragment>(activity)
        val reference = java.util.Base64.getUrlEncoder().encodeToString(purchase.orderId.toString().toByteArray())
        assertEquals(confirm, page.title.toString())
        assertTrue(page.initialState!!.url, page.initialState!!.url.contains("delivery_reservation/confirm?r=$reference"))
    }

    @Test
    fun filteringByAStatusListsOnlyItsItems() {
        val (activity, account) = AccountTab.openSignedIn()
        val row = activity.getString(R.string.account_view_orders)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(row)).first)
        account.requireView().tap(row)
        val orders = Launcher.awaitScreen<MyOrdersFragment>(activity)
        val purchases = ShopServer.state.customer.purchases
        val filterAction = activity.getString(R.string.myaccount_filter)
        val all = activity.getString(R.string.myaccount_all_items_number, purchases.size.toString())
        val (header, headerTexts) = AccountTab.awaitShownContaining(activity, listOf(all, filterAction))
        assertTrue("shown: $headerTexts", header)
        orders.requireView().tap(filterAction)

        val filter = Launcher.awaitScreen<MyOrdersFilterFragment>(activity)
        val delivered = activity.getString(R.string.myaccount_delivered)
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(delivered, activity.getString(R.string.myaccount_in_progress))).first)
        filter.requireView().tap(delivered)
        val kept = purchases.filter { it.myOrdersStatus == "isDelivered" }
        val show = activity.getString(R.string.myaccount_show_number_items, kept.size.toString())
        assertTrue(AccountTab.awaitShownContaining(activity, listOf(show)).first)
        filter.requireView().tap(show)

        Launcher.awaitScreen<MyOrdersFragment>(activity)
        val (shown, texts) = AccountTab.awaitShownContaining(activity, kept.map { ShopServer.state.product(it.sku)!!.name })
        assertTrue("shown: $texts", shown)
        Launcher.awaitSettled()
        val dropped = (purchases - kept.toSet()).map { ShopServer.state.product(it.sku)!!.name }
        assertFalse("shown: $texts", Launcher.shownTexts(activity).any { it in dropped })
    }
}
