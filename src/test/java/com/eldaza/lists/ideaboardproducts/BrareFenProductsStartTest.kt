package com.eldaza.lists.ideaboardproducts

import com.eldaza.lists.ListsStart
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * A list's products, reached as a customer reaches them: signed in from the launcher, the lists tab
 * shows the customer's lists from the shop server's stand-in, and a tap on one opens the injected
 * products screen, which shows the products the stand-in keeps in that list.
 */
@RunWith(RobolectricTestRunner::class)
class BrareFenProductsStartTest {

    @Test
    fun aTappedListShowsItsProducts() {
        val activity = ListsStart.signIn()
        val list = ShopServer.state.lists.first { it.name == "Living Room Ideas" }
        val lists = ListsStart.openListsTab(activity, list.name)
        assertTrue("lists tab: $lists; ${ShopServer.log}", list.name in lists)

        ListsStart.tap(activity.window.decorView, list.name)

        val products = Launcher.awaitScreen<BrareFenProductsFragment>(activity)
        val names = list.items.map { ShopServer.state.product(it.sku)!!.name }
        val shown = Launcher.awaitShown(products.requireView(), names)
        assertTrue("shown: $shown; ${ShopServer.log}", shown.containsAll(names))
    }
}
