package com.eldaza.checkout

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.checkout.databinding.CheckoutBinding
import cart.finalizeerror.CartFinalizeErrorSheet
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.cart2.CartScreen
import com.eldaza.cart2.checkoutButton
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.jossandmain.R
import com.eldaza.orderconfirmation.OrderConfirmationFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Reviewing and placing the order, reached as the customer reaches it: signed in, the main screen's cart button opens
 * the cart, whose checkout button pays with the customer's saved card (the stand-in's set_card) and opens checkout,
 * which the component builds with its router; the review shows the basket the stand-in computed from its cart, and
 * placing the order (the card processor's stand-in approving only at the test's call) opens its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class OrderReviewStartTest {

    @Test
    fun checkoutFromTheCartReviewsTheStandInsBasket() {
        val review = reviewFromTheCart()
        // A sofa at $749.99 and two runners at $39.00, as the review's order summary totals them.
        val texts = Launcher.awaitShown(review.requireView(), listOf("Harlow Three-Seat Sofa", "Striped Cotton Runner", "$827.99"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Harlow Three-Seat Sofa" in texts)
        assertTrue("shown: $texts", "Striped Cotton Runner" in texts)
        assertTrue("shown: $texts", "3 items" in texts)
        assertTrue("shown: $texts", "$827.99" in texts)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200 POST /v/checkout/billing/set_card") })
    }

    @Test
    fun placingTheOrderShowsItsConfirmation() {
        val review = reviewFromTheCart()
        Launcher.awaitShown(review.requireView(), listOf("$827.99"))
        // The card processor's stand-in declines unless the test approves.
        ShopServer.state.cardProcessorApproves = true

        placeOrder(review)

        val confirmation = Launcher.awaitScreen<OrderConfirmationFragment>(review.requireActivity())
        Launcher.awaitSettled()
        // The stand-in's open order, and its two lines (the sofa and the runners).
        val texts = Launcher.awaitShown(confirmation.requireView(), listOf("Order #5001", "2 items will be shipped"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Order #5001" in texts)
        assertTrue("shown: $texts", "2 items will be shipped" in texts)
        assertTrue("cart: ${ShopServer.state.cart}", ShopServer.state.cart.isEmpty())
    }

    @Test
    fun aDeclinedCardKeepsTheReviewAndOffersAnotherPayment() {
        val review = reviewFromTheCart()
        Launcher.awaitShown(review.requireView(), listOf("$827.99"))

        placeOrder(review)

        val deadline = System.currentTimeMillis() + 15_000
        var sheet: CartFinalizeErrorSheet? = null
        while (sheet == null && System.currentTimeMillis() < deadline) {
            Launcher.awaitSettled(500)
            sheet = review.requireActivity().allFragments().filterIsInstance<CartFinalizeErrorSheet>().singleOrNull()
        }
        assertTrue("fragments: ${review.requireActivity().allFragments()}; shown: ${review.requireView().shownTexts()}", sheet != null)
        // The card's authorization failure, not the generic one: the stand-in's decline key reached the app.
        val header = "Finalize bottom sheet error auth header text"
        val texts = Launcher.awaitShown(sheet!!.dialog!!.window!!.decorView, listOf(header))
        assertTrue("shown: $texts", header in texts)
        assertTrue(review.requireActivity().allFragments().none { it is OrderConfirmationFragment })
        assertTrue("cart: ${ShopServer.state.cart}", ShopServer.state.cart.size == 2)
    }

    /** Signed in, with a sofa and two runners in the cart: the main screen's cart button, then its checkout button. */
    private fun reviewFromTheCart(): CheckoutFragment {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
        ShopServer.state.cart["EZD1001"] = 1
        ShopServer.state.cart["EZD1014"] = 2
        val (activity, account) = AccountTab.openSignedIn()
        account.requireActivity().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
        val cart = CartScreen.await(activity)
        cart.tap(cart.checkoutButton())
        return Launcher.awaitScreen<CheckoutFragment>(cart.activity)
    }

    /** The place order button that the review shows. */
    private fun placeOrder(review: CheckoutFragment) {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding
        listOf(binding.stickyPlaceOrderSection.placeOrderButtonComponent, binding.onPagePlaceOrderSection.placeOrder)
            .flatMap { it.descendants() }.first { it.isShown && it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }
}

private fun FragmentActivity.allFragments(): List<Fragment> {
    fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(supportFragmentManager.fragments)
}
