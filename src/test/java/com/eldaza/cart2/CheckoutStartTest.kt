package com.eldaza.cart2

import android.view.View
import androidx.fragment.app.DialogFragment
import app.featuretoggles.FeatureToggleKey
import com.eldaza.jossandmain.R
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * The cart's checkout button, tapped as a guest: the stand-in's toggle table decides whether the store takes orders
 * in the app, which then asks the guest to sign in first, or only on the web, which the app offers instead.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutStartTest {

    @Test
    fun checkoutAsAGuestAsksForSignInFirst() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true))
        ShopServer.state.cart["EZD1014"] = 1
        val cart = CartScreen.open()

        cart.tap(cart.checkoutButton())

        val signIn = Launcher.awaitScreen<EnterEmailFragment>(cart.activity)
        val texts = Launcher.awaitShown(signIn.requireView(), listOf("Sign in or create an account"))
        assertTrue("shown: $texts", "Sign in or create an account" in texts)
    }

    @Test
    fun checkoutWhereTheStoreTakesOrdersOnlyOnTheWebOffersTheWebCheckout() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to false))
        ShopServer.state.cart["EZD1014"] = 1
        val cart = CartScreen.open()

        cart.tap(cart.checkoutButton())

        val deadline = System.currentTimeMillis() + 30_000
        var dialog: DialogFragment? = null
        while (dialog?.dialog == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            dialog = cart.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
        }
        val window = requireNotNull(dialog?.dialog?.window) { "no dialog; requests: ${ShopServer.log}" }.decorView
        val message = cart.activity.getString(R.string.cart_web_only_checkout)
        val texts = Launcher.awaitShown(window, listOf(message))
        assertTrue("shown: $texts", message in texts)
        assertTrue(cart.activity.supportFragmentManager.fragments.none { it is EnterEmailFragment })
    }
}

/** The cart's checkout button, as the user taps it. */
internal fun CartScreen.checkoutButton(): View =
    fragment.requireView().findViewById<View>(R.id.proceed_to_checkout_button).descendants().first { it.isClickable }
