package com.eldaza.checkout

import android.view.View
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.cart2.CartScreen
import com.eldaza.cart2.checkoutButton
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Reviewing the order, reached as the customer reaches it: signed in, the main screen's cart button opens the cart,
 * whose checkout button pays with the customer's saved card (the stand-in's set_card) and opens checkout, which the
 * component builds with its router; the review shows the basket the stand-in computed from its cart.
 */
@RunWith(RobolectricTestRunner::class)
class OrderReviewStartTest {

    @Test
    fun checkoutFromTheCartReviewsTheStandInsBasket() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
        ShopServer.state.cart["EZD1001"] = 1
        ShopServer.state.cart["EZD1014"] = 2
        val (activity, account) = AccountTab.openSignedIn()
        account.requireActivity().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
        val cart = CartScreen.await(activity)

        cart.tap(cart.checkoutButton())

        val review = Launcher.awaitScreen<CheckoutFragment>(cart.activity)
        // A sofa at $749.99 and two runners at $39.00, as the review's order summary totals them.
        val texts = Launcher.awaitShown(review.requireView(), listOf("Harlow Three-Seat Sofa", "Striped Cotton Runner", "$827.99"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Harlow Three-Seat Sofa" in texts)
        assertTrue("shown: $texts", "Striped Cotton Runner" in texts)
        assertTrue("shown: $texts", "3 items" in texts)
        assertTrue("shown: $texts", "$827.99" in texts)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST /v/checkout/billing/set_card") })
    }
}
