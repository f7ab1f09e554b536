package com.eldaza.payment.confirmation

import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.checkout.databinding.CheckoutBinding
import app.payments.redirect.PendingAuthFragment
import cart.finalizeerror.CartFinalizeErrorSheet
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.checkout.CheckoutFragment
import com.eldaza.jossandmain.R
import com.eldaza.payment.profiles.list.PaymentSelectionStartTest
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * Confirming the payment, reached as the customer reaches it: signed in, checkout from the cart opens the payment
 * selection, where the customer chooses a saved Afterpay profile by its row; placing the order opens the payment
 * session's confirmation, which the component builds, and the stand-in's payment service asks for the customer's
 * authorisation on Afterpay's page, which the pending authorisation screen loads. Afterpay's stand-in approves nothing
 * here, so coming back from its page ends the confirmation unpaid, and checkout shows the failed authorisation.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentConfirmationStartTest {

    @Test
    fun payingWithAfterpayAsksForItsAuthorisationOnItsPage() {
        ShopServer.state.customer.afterpayProfiles = listOf("ap_501")
        val selection = PaymentSelectionStartTest.checkoutFromTheCart { it.shownTexts().any { t -> "interest-free" in t } }
        val activity = selection.requireActivity()
        selection.requireView().descendants().first { it.hasOnClickListeners() && it.shownTexts().any { t -> "interest-free" in t } }.performClick()
        Launcher.awaitSettled()
        val review = activity.allFragments().filterIsInstance<CheckoutFragment>().single()
        val shown = Launcher.awaitShown(review.requireView(), listOf("Afterpay"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "Afterpay" in shown)
        assertTrue("selected: ${ShopServer.state.selectedAfterpayProfile}", ShopServer.state.selectedAfterpayProfile == "ap_501")

        val binding = DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding
        listOf(binding.stickyPlaceOrderSection.placeOrderButtonComponent, binding.onPagePlaceOrderSection.placeOrder)
            .flatMap { it.descendants() }.first { it.isShown && it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()

        // The confirmation asked the stand-in to confirm the session, which sends the customer to Afterpay's page for
        // the chosen profile and the basket's total.
        val pending = activity.allFragments().filterIsInstance<PendingAuthFragment>().single()
        val webView = pending.requireView().findViewById<WebView>(R.id.web_view)
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue("url: $url; requests: ${ShopServer.log}", url.contains("/afterpay/authorize?profile=ap_501&total=39.0"))

        // Afterpay's page sends the customer back to the return URL; the confirmation confirms again with what it
        // handed back, and the stand-in, not approving, leaves the payment unpaid.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            "https://www.eldaza.com/payment/afterpay/return?status=SUCCESS&orderToken=ap_501")
        Launcher.awaitSettled()
        val confirms = ShopServer.log.filter { "/payment/pop_proxy/payment-sessions/-/confirm" in it }
        assertTrue("requests: ${ShopServer.log}", confirms.size == 2)
        assertTrue("fragments: ${activity.allFragments()}", activity.allFragments().none { it is PendingAuthFragment })
        assertTrue("fragments: ${activity.allFragments()}", activity.allFragments().any { it is CartFinalizeErrorSheet })
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }
}
