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
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * Choosing Klarna, reached as a customer of the UK store reaches it: signed in, the cart's checkout, then checkout's
 * payment method; the payment selection lists Klarna's methods, which the stand-in offers for the basket and the
 * store's eligibility keeps, and choosing one asks to continue to Klarna.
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
