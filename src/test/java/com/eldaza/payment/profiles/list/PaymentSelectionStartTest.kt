package com.eldaza.payment.profiles.list

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.paypal.PayPalWebViewFragment
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.PayPalAccountNonce
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.checkout.databinding.CartContentBinding
import app.checkout.databinding.CheckoutBinding
import app.payments.databinding.AbstractProfileBinding
import app.featuretoggles.FeatureToggleKey
import com.eldaza.account.AccountTab
import com.eldaza.jossandmain.R
import com.eldaza.cart2.CartScreen
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.checkout.CheckoutFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * Choosing how to pay, reached as the customer reaches it: signed in, the main screen's cart button opens the cart,
 * whose checkout button starts checkout on the customer's saved card, and checkout's payment method opens the payment
 * selection screen, which the component builds; it shows the customer's saved card from the payment options the shop
 * server's stand-in computed.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentSelectionStartTest {

    @Test
    fun checkoutFromTheCartShowsTheSavedCard() {
        val view = checkoutFromTheCart { "Jo Tester" in it.shownTexts() }.requireView()
        val texts = view.shownTexts()
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Jo Tester" in texts)
        assertTrue("shown: $texts", "Ending in 4242" in texts)
        // The card checkout pays with is the selected one (the selection state comes from the checkout's token).
        val card = view.descendants().mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? AbstractProfileBinding }.single()
        assertEquals(R.drawable.payments_wf_checkmark, shadowOf(card.checkMark.drawable).createdFromResId)
    }

    @Test
    fun withThePaymentOptionsOutOfServiceTheScreenStopsLoadingAndListsNoCard() {
        ShopServer.outage += PAYMENT_OPTIONS_QUERY
        val selection = checkoutFromTheCart { ShopServer.log.any { PAYMENT_OPTIONS_QUERY in it } }
        Launcher.awaitSettled()

        val view = selection.requireView()
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("503") && PAYMENT_OPTIONS_QUERY in it })
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_indicator_container).visibility)
        assertTrue("shown: ${view.shownTexts()}", view.shownTexts().none { it.startsWith("Ending in") })
    }

    @Test
    fun anApprovedPayPalAccountIsSavedAndSelectedAndTheOrderOpensPayPalsPage() {
        // PayPal's processor approves the customer's account only at the test's call.
        BraintreeFragment.approvedPayPalAccount = PayPalAccountNonce("nonce-jo", "jo@example.com", "Jo", "Tester", "PAYER-JO")
        try {
            val selection = checkoutFromTheCart { "Add PayPal" in it.shownTexts() }
            val activity = selection.requireActivity()
            val row = requireNotNull(selection.requireView().descendants().firstOrNull { it is TextView && it.isShown && it.text.toString() == "Add PayPal" }) {
                "shown: ${selection.requireView().shownTexts()}; requests: ${ShopServer.log}" }
            generateSequence(row) { it.parent as? View }.takeWhile { it !is RecyclerView }.last { it.hasOnClickListeners() }.performClick()
            Launcher.awaitSettled()

            // The account is saved to the customer's profile and chosen for the basket; checkout pays with it, showing its e-mail.
            val customer = ShopServer.state.customer
            assertEquals("requests: ${ShopServer.log}", mapOf("pp_${customer.customerId}_1" to "jo@example.com"), customer.payPalProfiles)
            assertEquals("pp_${customer.customerId}_1", ShopServer.state.selectedPayPalProfile)
            val review = activity.supportFragmentManager.fragments.filterIsInstance<CheckoutFragment>().single()
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding
            val shown = Launcher.awaitShown(binding.cartCheckoutPaymentMethod.root, listOf("jo@example.com"))
            assertTrue("shown: $shown", "jo@example.com" in shown)

            // Placing the order opens PayPal's page, as the stand-in gives it for the basket.
            listOf(binding.stickyPlaceOrderSection.placeOrderButtonComponent, binding.onPagePlaceOrderSection.placeOrder)
                .flatMap { it.descendants() }.first { it.isShown && it.hasOnClickListeners() }.performClick()
            Launcher.awaitSettled()
            val payPal = activity.allFragments().filterIsInstance<PayPalWebViewFragment>().single()
            val url = shadowOf(payPal.requireView() as WebView).lastLoadedUrl
            assertTrue("url: $url", url.contains("/paypal/checkout?token=EC-5001"))
        } finally {
            BraintreeFragment.approvedPayPalAccount = null
        }
    }

    companion object {
        /** The available payment options query, by its hash. */
        private const val PAYMENT_OPTIONS_QUERY = "43858db979889caf4eb3e97f0238b315"

        /**
         * Signed in, with a product in the cart: the main screen's cart button, the cart's checkout button, then
         * checkout's payment method.
         */
        internal fun checkoutFromTheCart(loaded: (View) -> Boolean): PaymentSelectionFragment {
            // Checkout in the app for every order, as the shop's toggle table sets it.
            Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
            ShopServer.state.cart["EZD1014"] = 1
            val (activity, account) = AccountTab.openSignedIn()
            account.requireActivity().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
            val cart = CartScreen.await(activity)

            val checkout = DataBindingUtil.getBinding<ViewDataBinding>(cart.fragment.requireView()) as CartContentBinding
            checkout.proceedToCheckoutButton.descendants().first { it.hasOnClickListeners() }.performClick()
            val review = Launcher.awaitScreen<CheckoutFragment>(cart.activity)
            Launcher.awaitShown(review.requireView(), listOf("Payment", "XXXX-XXXX-XXXX-4242"))
            (DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding).cartCheckoutPaymentMethod.root.performClick()
            return awaitSelection(cart.activity, loaded)
        }

        private fun awaitSelection(activity: FragmentActivity, loaded: (View) -> Boolean): PaymentSelectionFragment {
            val deadline = System.currentTimeMillis() + 30_000
            var selection: PaymentSelectionFragment? = null
            while (System.currentTimeMillis() < deadline) {
                Launcher.awaitSettled(1_000)
                selection = activity.allFragments().filterIsInstance<PaymentSelectionFragment>().singleOrNull()
                if (selection?.view?.let(loaded) == true) break
            }
            return requireNotNull(selection) {
                "fragments: ${activity.allFragments().map { it.javaClass.simpleName }}; shown: ${Launcher.shownTexts(activity)}; requests: ${ShopServer.log}"
            }.also {
                val root = activity.window.decorView
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                ShadowLooper.idleMainLooper()
            }
        }

        private fun FragmentActivity.allFragments(): List<Fragment> {
            fun walk(fragments: List<Fragment>): List<Fragment> =
                fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
            return walk(supportFragmentManager.fragments)
        }
    }
}
