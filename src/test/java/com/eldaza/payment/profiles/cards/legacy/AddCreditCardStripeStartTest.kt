package com.eldaza.payment.profiles.cards.legacy

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.jossandmain.R
import com.eldaza.payment.profiles.list.PaymentSelectionStartTest
import com.eldaza.start.Launcher
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/**
 * Adding a card where the shop recommends the card processor (the stand-in's state names Stripe): the payment
 * selection's new card opens the legacy card form, which the component injects with checkout's address as the billing
 * address. A good card becomes the processor's payment method (which only this test's own call sets to approve) and the
 * shop adds it and selects it; checkout's payment row shows it. A card the processor declines stays on the form with the
 * form's error dialog, and a number that fails the form's own check stays with its error; nothing goes to the shop.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardStripeStartTest {

    @After
    fun declineAgain() {
        Stripe.approves = false
    }

    @Test
    fun aGoodCardTheProcessorApprovesIsAddedBySelectedAndCheckoutPaysWithIt() {
        Stripe.approves = true
        val view = fillTheForm("5555 5555 5555 4444")
        val root = view.rootView
        save(view)

        val shown = Launcher.awaitShown(root, listOf("Payment", "4444"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "4444" in shown)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.any { it.startsWith("200") && ADD_AND_SELECT in it })
        assertTrue(ShopServer.state.customer.savedCards.any { it.lastFour == "4444" && it.typeId == 2 })
    }

    @Test
    fun aCardTheProcessorDeclinesStaysOnTheFormAndIsNotAdded() {
        val view = fillTheForm("5555 5555 5555 4444")
        save(view)

        assertTrue("shown: ${view.shownTexts()}", view.isShown && "5555 5555 5555 4444" in view.shownTexts())
        val dialog = ShadowDialog.getLatestDialog()?.window?.decorView?.descendants().orEmpty()
            .mapNotNull { (it as? TextView)?.text?.toString() }
        assertTrue("dialog: $dialog", "Something went wrong. Please try again later." in dialog)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.none { ADD_AND_SELECT in it })
    }

    @Test
    fun aNumberFailingTheCheckDigitShowsItsErrorAndNothingIsSent() {
        Stripe.approves = true
        val view = fillTheForm("5555 5555 5555 4445")
        save(view)

        assertTrue("shown: ${view.shownTexts()}", "Please enter a valid card number." in view.shownTexts())
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.none { ADD_AND_SELECT in it })
    }

    /** With the shop recommending Stripe, the selection's new card row opens the legacy form, filled with [number]. */
    private fun fillTheForm(number: String): View {
        ShopServer.state.tokenizationProvider = "stripe"
        val selection = PaymentSelectionStartTest.checkoutFromTheCart { "Jo Tester" in it.shownTexts() }
        selection.requireView().findViewById<View>(R.id.new_credit_card).let { row ->
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val form = Launcher.awaitScreen<AddCreditCardFragment>(selection.requireActivity())
        val view = form.requireView()
        // The billing address shows as one multi-line text, which holds the street.
        val deadline = System.currentTimeMillis() + 30_000
        while (view.shownTexts().none { "12 Harbor Street" in it } && System.currentTimeMillis() < deadline) Launcher.awaitSettled()
        layOut(view)
        assertTrue("shown: ${view.shownTexts()}", view.shownTexts().any { "12 Harbor Street" in it })
        val fields = view.descendants().filterIsInstance<EditText>().filter { it.id == R.id.text_input_field }.toList()
        // The form's order: the number, the expiry, the security code and the name on the card.
        listOf(number, "12/2039", "123", "Jo Tester").zip(fields).forEach { (text, field) ->
            field.apply { requestFocus(); setText(text); clearFocus() }
        }
        return view
    }

    private fun layOut(view: View) {
        view.rootView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    /** Lays the form out so its list binds the save button, then taps it. */
    private fun save(view: View) {
        layOut(view)
        val button = requireNotNull(view.descendants().firstOrNull { it is TextView && it.text.toString() == "Save and Select" }) {
            "shown: ${view.shownTexts()}"
        }
        generateSequence(button) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }

    private companion object {
        /** The new card's addition and selection (AddAndSelectCreditCardMutation), by its hash. */
        const val ADD_AND_SELECT = "831088c597502576fc06653c92b3aac7"
    }
}
