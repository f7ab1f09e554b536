package com.eldaza.giftcard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.featuretoggles.FeatureToggleKey
import com.eldaza.giftcard.faq.GiftCardFAQFragment
import com.eldaza.giftcard.sample.GiftCardSampleFragment
import com.eldaza.giftcard.selectdeliverymethod.SelectDeliveryMethodFragment
import com.eldaza.giftcard.style.GiftCardStyleFragment
import com.eldaza.giftcard.viper.GiftCardFragment
import com.eldaza.jossandmain.R
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer

/**
 * A choice page opened from the gift card form (the delivery methods, through MainActivity.addFragment): choosing
 * the stand-in's other method closes the page, and the same form is shown again with that method. On a phone the
 * form's card opens the designs page, and the design chosen there goes with the card. The form's View Sample opens the
 * chosen method's sample and its questions link the stand-in's gift card questions.
 */
@RunWith(RobolectricTestRunner::class)
class GiftCardChoiceStartTest {

    @Test
    fun theFormComesBackWithTheMethodChosenOnItsPage() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.LOGGED_OUT_CART.toString() to false))
        val activity = Launcher.launch(link()).get() as FragmentActivity
        Launcher.awaitSettled()
        val methods = ShopServer.state.giftCards.deliveryMethods
        val email = methods.first { it.selected }
        val mail = methods.first { !it.selected }
        val form = await<GiftCardFragment>(activity)
        awaitShown(form.requireView(), email.name)

        form.requireView().tap(email.name)
        Launcher.awaitSettled()
        val page = await<SelectDeliveryMethodFragment>(activity)
        awaitShown(page.requireView(), mail.name, mail.explanation)
        page.requireView().tap(mail.name)
        Launcher.awaitSettled()

        assertFalse("the choice page stays open", page.isAdded)
        assertSame(form, await<GiftCardFragment>(activity))
        awaitShown(form.requireView(), mail.name, mail.explanation)
    }

    @Test
    fun theDesignChosenFromTheFormsCardGoesWithTheCard() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.LOGGED_OUT_CART.toString() to false))
        val activity = Launcher.launch(link()).get() as FragmentActivity
        Launcher.awaitSettled()
        val form = await<GiftCardFragment>(activity)
        val change = activity.getString(R.string.giftcard_change_design)
        awaitShown(form.requireView(), change)

        form.requireView().tap(change)
        Launcher.awaitSettled()
        val page = await<GiftCardStyleFragment>(activity)
        val designs = ShopServer.state.giftCards.styles
        val cards = page.requireView().recyclers().single()
        assertEquals("requests: ${ShopServer.log}", designs.size, cards.adapter!!.itemCount)
        var card: View? = cards.layoutManager!!.findViewByPosition(1)
        while (card is ViewGroup && !card.hasOnClickListeners()) card = card.getChildAt(0)
        card!!.performClick()
        Launcher.awaitSettled()

        assertFalse("the designs page stays open", page.isAdded)
        assertSame(form, await<GiftCardFragment>(activity))
        // Laid out at a phone's full size (1080x1920), so that the name rows below the card are made too.
        assertTrue(change in Launcher.shownTexts(activity))
        val fields = form.requireView().editTexts()
        fields[0].setText("Sam Reed")
        fields[1].setText("sam.reed@example.com")
        fields[2].setText("Jo Tester")
        form.requireView().recyclers().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Launcher.awaitSettled()
        form.requireView().tap(activity.getString(R.string.giftcard_add_to_cart))
        Launcher.awaitSettled()
        val order = requireNotNull(ShopServer.state.giftCardOrders.singleOrNull()) { "requests: ${ShopServer.log}" }
        assertEquals(designs[1].image, order.design)
    }

    @Test
    fun theFormsSampleAndQuestionsOpenFromIt() {
        Launcher.serverToggles(mapOf(FeatureToggleKey.LOGGED_OUT_CART.toString() to false))
        val activity = Launcher.launch(link()).get() as FragmentActivity
        Launcher.awaitSettled()
        val options = ShopServer.state.giftCards
        val form = await<GiftCardFragment>(activity)
        val viewSample = activity.getString(R.string.giftcard_view_sample)
        awaitShown(form.requireView(), viewSample)

        form.requireView().tap(viewSample)
        Launcher.awaitSettled()
        val sample = await<GiftCardSampleFragment>(activity)
        awaitShown(sample.requireView(), options.deliveryMethods.first { it.selected }.sampleDescription)
        activity.onBackPressedDispatcher.onBackPressed()
        Launcher.awaitSettled()

        form.requireView().recyclers().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Launcher.awaitSettled()
        form.requireView().tap(activity.getString(R.string.giftcard_frequently_asked_questions))
        Launcher.awaitSettled()
        awaitShown(await<GiftCardFAQFragment>(activity).requireView(), options.faqs.first().question)
    }

    private fun link(): Intent {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://giftcards")).setPackage(context.packageName)
        return link.setClassName(context, context.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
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

    private fun awaitShown(view: View, vararg texts: String) {
        val shown = Launcher.awaitShown(view, texts.toList())
        assertTrue("${texts.toList()} not all shown in $shown; requests: ${ShopServer.log}", shown.containsAll(texts.toList()))
    }

    private fun View.tap(text: String) {
        var view: View? = find(text) ?: throw AssertionError("$text not shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
}
