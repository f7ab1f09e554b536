package com.eldaza.cart2

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout.databinding.BasketItemBinding
import app.featuretoggles.FeatureToggleKey
import app.permission.primer.CustomerPreferences
import com.eldaza.cart.personalmessage.AddPersonalMessageFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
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
 * The cart, reached as the user reaches it: the app starts from the cart's deeplink, the deeplink presenter hands it
 * to the cart handler, which opens the cart screen; the component injects it, and its presenter shows the basket the
 * shop server's stand-in computed from its cart. Or, signed in, the main screen's cart button opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CartScreenStartTest {

    @Test
    fun cartLinkShowsTheStandInsBasket() {
        ShopServer.state.cart["EZD1001"] = 2
        ShopServer.state.cart["EZD1014"] = 1

        val cart = CartScreen.open()

        val texts = cart.shownTexts()
        assertTrue("shown: $texts", "Harlow Three-Seat Sofa" in texts)
        assertTrue("shown: $texts", "Striped Cotton Runner" in texts)
        // Two sofas at $749.99 and a runner at $39.00, as the header and the order summary total them.
        assertTrue("shown: $texts", "3 items" in texts)
        assertTrue("shown: $texts", "$1,538.98" in texts)
        // No line has a protection plan or an offer of one: no plan row shows.
        assertFalse("shown: $texts", cart.activity.getString(R.string.cart_protection_plans) in texts)
    }

    @Test
    fun basketLinkShowsTheStandInsBasket() {
        ShopServer.state.cart["EZD1014"] = 1
        val texts = CartScreen.open("eldaza://checkout/basket").shownTexts()
        assertTrue("shown: $texts", "Striped Cotton Runner" in texts)
        assertTrue("shown: $texts", "$39.00" in texts)
    }

    @Test
    fun cartButtonOnTheMainScreenOpensTheCart() {
        CustomerPreferences(RuntimeEnvironment.getApplication()).setAuthToken("token")
        Launcher.serverToggles(mapOf(FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString() to false))
        ShopServer.state.cart["EZD1014"] = 2
        val activity = Launcher.launch().get() as FragmentActivity
        val main = Launcher.awaitScreen<TabbedMainFragment>(activity)

        Launcher.awaitSettled()
        main.requireView().findViewById<View>(R.id.button_tabbedmain_cart).performClick()

        val texts = CartScreen.await(activity).shownTexts()
        assertTrue("shown: $texts", "Striped Cotton Runner" in texts)
        assertTrue("shown: $texts", "2 items" in texts)
        assertTrue("shown: $texts", "$78.00" in texts)
    }

    @Test
    fun aRegistryGiftsPersonalMessageIsWrittenInItsEditorAndShownOnItsLine() {
        ShopServer.state.cart["EZD1014"] = 1
        ShopServer.state.cartGiftMessages["EZD1014"] = ""
        val cart = CartScreen.open()

        cart.tap(cart.row("Striped Cotton Runner").personalMessageLayout)
        val editor = Launcher.awaitScreen<AddPersonalMessageFragment>(cart.activity)
        Launcher.awaitSettled()
        editor.requireView().descendants().filterIsInstance<EditText>().single().setText("Happy wedding day")
        val save = editor.requireView().descendants().first { it is TextView && it.isShown && it.text.toString() == "Save" }
        generateSequence(save) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        cart.settle()

        assertEquals("Happy wedding day", ShopServer.state.cartGiftMessages["EZD1014"])
        val texts = cart.shownTexts()
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Happy wedding day" in texts)
    }
}

/** The cart screen as a test drives it: opened from the cart deeplink, its rows and texts as shown. */
internal class CartScreen(val activity: FragmentActivity, val fragment: Cart2Fragment) {

    fun settle() {
        Launcher.awaitSettled()
        layout()
    }

    private fun layout() {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 8000)
    }

    fun shownTexts(): List<String> = fragment.requireView().shownTexts()

    /** The product rows shown, by the product name each shows. */
    fun rows(): Map<String, BasketItemBinding> = fragment.requireView().descendants()
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? BasketItemBinding }
        .filter { it.root.isShown }
        .associateBy { it.productTitle.shownTexts().firstOrNull().orEmpty() }

    fun row(name: String): BasketItemBinding = rows()[name]
        ?: throw AssertionError("no row $name in ${rows().keys}; shown: ${shownTexts()}; requests: ${ShopServer.log}")

    /** Taps [view] and waits for what it sets off (the stand-in's answer, the screen's update). */
    fun tap(view: View) {
        assertTrue("$view is not shown", view.isShown)
        view.performClick()
        settle()
    }

    companion object {
        fun open(url: String = "eldaza://cart"): CartScreen {
            val context = RuntimeEnvironment.getApplication()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
            val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
            link.setClassName(context, target.activityInfo.name)
            return await(Launcher.launch(link).get() as FragmentActivity)
        }

        /** Waits for the cart screen in [activity] to be shown and settled. */
        fun await(activity: FragmentActivity): CartScreen {
            val deadline = System.currentTimeMillis() + 30_000
            var cart: Cart2Fragment? = null
            while (cart?.view == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                ShadowLooper.idleMainLooper()
                cart = activity.allFragments().filterIsInstance<Cart2Fragment>().singleOrNull()
            }
            val screen = CartScreen(activity,
                requireNotNull(cart) { "fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}" })
            screen.settle()
            return screen
        }

        private fun FragmentActivity.allFragments(): List<Fragment> {
            fun walk(fragments: List<Fragment>): List<Fragment> =
                fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
            return walk(supportFragmentManager.fragments)
        }
    }
}

internal fun View.descendants(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).descendants() } else emptyList()

internal fun View.shownTexts(): List<String> =
    descendants().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }
