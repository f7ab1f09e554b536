package com.eldaza.cart.klarna

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout.databinding.CheckoutBinding
import app.featuretoggles.FeatureToggleKey
import app.locale.LocaleManager
import com.eldaza.account.AccountTab
import com.eldaza.cart2.CartScreen
import com.eldaza.cart2.checkoutButton
import com.eldaza.cart2.descendants
import com.eldaza.checkout.CheckoutFragment
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Choosing Klarna, reached as a customer of the UK store reaches it: signed in, the cart's checkout, then checkout's
 * payment method; the payment selection lists Klarna's methods, which the stand-in offers for the basket and the
 * store's eligibility keeps, and choosing one asks to continue to Klarna; continuing opens the Klarna screen, whose
 * authorisation the SDK's stand-in declines and the app reports to the payment health mutation.
 */
@RunWith(RobolectricTestRunner::class)
class KlarnaStartTest {

    @Test
    fun theUkStoresPaymentSelectionOffersKlarnasMethodsWhoseChoiceAsksToContinueToKlarna() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL.toString() to true,
            FeatureToggleKey.ENABLE_KLARNA_PAYMENTS_MASTER.toString() to true))
        ShopServer.state.cart["EZD1014"] = 1
        // The UK store, set and saved as the change-country screen sets the customer's choice.
        (RuntimeEnvironment.getApplication() as MainApplication).localeManager.apply {
            currentStore = LocaleManager.Store.ELDAZA_CO_UK
            saveCurrentStore()
        }
        val (activity, account) = AccountTab.openSignedIn()
        account.requireActivity().findViewById<View>(R.id.button_tabbedmain_cart).performClick()
        val cart = CartScreen.await(activity)
        cart.tap(cart.checkoutButton())
        val review = Launcher.awaitScreen<CheckoutFragment>(cart.activity)
        Launcher.awaitSettled()
        (DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding).cartCheckoutPaymentMethod.root.performClick()
        Launcher.awaitSettled()

        tapText(activity, "Pay Later")

        // The four Klarna methods the stand-in offers for the basket, beside the saved card, each with its own option.
        val texts = Launcher.shownTexts(activity)
        assertTrue("shown: $texts", texts.containsAll(listOf("Ending in 4242", "Sofort", "Direct Debit", "Slice It", "Pay Later")))
        // Choosing one asks to continue to Klarna: the redirect sheet with Continue, Learn more and Cancel.
        val sheet = activity.allFragments().filterIsInstance<DialogFragment>().singleOrNull()
        assertTrue("fragments: ${activity.allFragments()}", sheet is app.bottomsheet.BottomSheetDialog)
        val sheetView = sheet!!.requireDialog().window!!.decorView
        val sheetTexts = Launcher.awaitShown(sheetView, listOf("Continue", "Learn more", "Cancel"))
        assertTrue("sheet: $sheetTexts", sheetTexts.containsAll(listOf("Continue", "Learn more", "Cancel")))

        // Continue returns to checkout paying with Pay Later; placing the order opens the Klarna screen, whose session
        // the stand-in's SDK loads, enabling its Continue.
        tap(sheetView, "Continue")
        val reviewBinding = DataBindingUtil.getBinding<ViewDataBinding>(review.requireView()) as CheckoutBinding
        assertEquals("Pay Later", Launcher.awaitShown(reviewBinding.cartCheckoutPaymentMethod.root, listOf("Pay Later")).last())
        listOf(reviewBinding.stickyPlaceOrderSection.placeOrderButtonComponent, reviewBinding.onPagePlaceOrderSection.placeOrder)
            .flatMap { it.descendants() }.first { it.isShown && it.hasOnClickListeners() }.performClick()
        awaitUntil { activity.allFragments().any { it is KlarnaFragment && it.isResumed } }
        val klarna = activity.allFragments().filterIsInstance<KlarnaFragment>().single()
        val createOrder = klarna.requireView().findViewById<ButtonComponent>(R.id.create_order)
        awaitUntil { createOrder.isEnabled }
        assertTrue("the Klarna session did not load; requests: ${ShopServer.log}", createOrder.isEnabled)

        // The SDK declines the authorisation: the app reports it to the payment health mutation and the screen stays,
        // its spinner gone, for another try.
        createOrder.performClick()
        awaitUntil { ShopServer.state.paymentHealthEvents.isNotEmpty() }
        Launcher.awaitSettled()
        val events = ShopServer.state.paymentHealthEvents.toList()
        assertEquals("events: $events", 1, events.size)
        assertTrue("events: $events", events.single().contains("Authorization Failure"))
        assertSame(klarna, activity.supportFragmentManager.findFragmentById(R.id.fragment_container))
        assertEquals(View.GONE, klarna.requireView().findViewById<View>(R.id.loading_indicator_container).visibility)
        assertTrue(createOrder.isShown && createOrder.text.toString() == "Continue")
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Launcher.awaitSettled(500)
        }
    }

    private fun tap(root: View, text: String) {
        val shown = root.descendants().first { it is android.widget.TextView && it.isShown && it.text.toString() == text }
        generateSequence(shown) { it.parent as? View }.takeWhile { it !is RecyclerView }.last { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }

    private fun tapText(activity: FragmentActivity, text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        var view: View? = null
        while (view == null && System.currentTimeMillis() < deadline) {
            Launcher.awaitSettled(1_000)
            view = activity.allFragments().mapNotNull { it.view }
                .flatMap { it.descendants() }
                .firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == text }
        }
        val shown = requireNotNull(view) { "no '$text'; shown: ${Launcher.shownTexts(activity)}; requests: ${ShopServer.log}" }
        // The list row takes the tap on its outermost clickable view.
        generateSequence(shown) { it.parent as? View }.takeWhile { it !is RecyclerView }.last { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> =
            fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }
}
