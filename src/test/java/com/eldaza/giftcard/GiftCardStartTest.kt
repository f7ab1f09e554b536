package com.eldaza.giftcard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GiftCardTwoPanelFragment
import app.featuretoggles.FeatureToggleKey
import com.eldaza.giftcard.style.GiftCardStyleFragment
import com.eldaza.giftcard.viper.GiftCardFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * Buying a gift card from the gift cards link, the logged-out cart toggle off (so a guest is not sent to sign in): the form shows the stand-in's default amount and delivery method;
 * adding to the cart with the sender's name empty sends nothing and keeps the form, and with the names and email
 * filled in the stand-in keeps the gift card as chosen. On a tablet the link opens the two panels: the stand-in's
 * designs beside the form, and the design tapped there goes with the card.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardStartTest {

    @Test
    fun theCardIsAddedToTheCartOnceTheNamesAreFilledIn() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.LOGGED_OUT_CART.toString() to false))
        val activity = Launcher.launch(link("eldaza://giftcards")).get() as FragmentActivity
        Launcher.awaitSettled()
        val form = await<GiftCardFragment>(activity)
        val options = ShopServer.state.giftCards
        val email = options.deliveryMethods.first { it.selected }
        awaitShown(activity, "$${options.defaultAmount}", email.name, email.explanation)

        val addToCart = activity.getString(R.string.giftcard_add_to_cart)
        val fields = form.requireView().editTexts()
        fields[0].setText("Sam Reed")
        fields[1].setText("sam.reed@example.com")
        form.requireView().tap(addToCart)
        Launcher.awaitSettled()
        assertTrue(ShopServer.state.giftCardOrders.isEmpty())
        await<GiftCardFragment>(activity)

        fields[2].setText("Jo Tester")
        form.requireView().tap(addToCart)
        Launcher.awaitSettled()

        val order = requireNotNull(ShopServer.state.giftCardOrders.singleOrNull()) { "requests: ${ShopServer.log}" }
        assertEquals(options.defaultAmount, order.amount)
        assertEquals(email.type, order.deliveryType)
        assertEquals("Sam Reed", order.recipientName)
        assertEquals("sam.reed@example.com", order.recipientEmail)
        assertEquals("Jo Tester", order.senderName)
    }

    @Test
    fun theAccountGiftCardsLinkOpensTheForm() {
        val activity = Launcher.launch(link("eldaza://account/giftcards")).get() as FragmentActivity
        Launcher.awaitSettled()
        await<GiftCardFragment>(activity)
        val options = ShopServer.state.giftCards
        awaitShown(activity, "$${options.defaultAmount}", options.deliveryMethods.first { it.selected }.name)
    }

    @Test
    @Config(qualifiers = "large-land")
    fun onATabletTheDesignTappedBesideTheFormGoesWithTheCard() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.LOGGED_OUT_CART.toString() to false))
        val activity = Launcher.launch(link("eldaza://giftcards")).get() as FragmentActivity
        Launcher.awaitSettled()
        val panels = await<GiftCardTwoPanelFragment>(activity).requireView()
        val styles = await<GiftCardStyleFragment>(activity)
        val form = await<GiftCardFragment>(activity)
        assertTrue(styles.requireView().parent === panels.findViewById<View>(R.id.left_panel))
        assertTrue(form.requireView().parent === panels.findViewById<View>(R.id.right_panel))
        val designs = ShopServer.state.giftCards.styles
        val cards = styles.requireView().recyclers().single()
        assertEquals("requests: ${ShopServer.log}", designs.size, cards.adapter!!.itemCount)

        requireNotNull(cards.layoutManager!!.findViewByPosition(1)!!.clickable()) { "the design's card takes no tap" }.performClick()
        Launcher.awaitSettled()
        awaitShown(activity, "$${ShopServer.state.giftCards.defaultAmount}")
        assertFalse("a tablet's form offers another design", activity.getString(R.string.giftcard_change_design) in Launcher.shownTexts(activity))
        val fields = form.requireView().editTexts()
        fields[0].setText("Sam Reed")
        fields[1].setText("sam.reed@example.com")
        fields[2].setText("Jo Tester")
        form.requireView().tap(activity.getString(R.string.giftcard_add_to_cart))
        Launcher.awaitSettled()

        val order = requireNotNull(ShopServer.state.giftCardOrders.singleOrNull()) { "requests: ${ShopServer.log}" }
        assertEquals(designs[1].image, order.design)
    }

    private fun View.clickable(): View? = when {
        hasOnClickListeners() -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickable() }
        else -> null
    }

    private fun link(url: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        return link.setClassName(context, target.activityInfo.name)
    }

    private inline fun <reified T : Fragment> await(activity: FragmentActivity): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            activity.allFragments().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${T::class.java.simpleName} not shown: ${activity.allFragments()}; requests: ${ShopServer.log}")
    }

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun awaitShown(activity: FragmentActivity, vararg texts: String) {
        val deadline = System.currentTimeMillis() + 30_000
        var shown = Launcher.shownTexts(activity)
        while (!shown.containsAll(texts.toList()) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            shown = Launcher.shownTexts(activity)
        }
        assertTrue("${texts.toList()} not all shown in $shown; requests: ${ShopServer.log}", shown.containsAll(texts.toList()))
    }

    private fun View.tap(text: String) {
        if (find(text) == null) {
            // The refused add shows the form's error texts, which can push the button below the list's end.
            recyclers().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            Launcher.awaitSettled()
        }
        var view: View? = find(text) ?: throw AssertionError("$text not shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun View.recyclers(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclers() }
        else -> emptyList()
    }

    private fun View.editTexts(): List<EditText> = when (this) {
        is EditText -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).editTexts() }
        else -> emptyList()
    }
}
