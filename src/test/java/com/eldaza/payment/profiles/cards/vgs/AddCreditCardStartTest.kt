package com.eldaza.payment.profiles.cards.vgs

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.jossandmain.R
import com.eldaza.payment.profiles.list.PaymentSelectionStartTest
import com.eldaza.start.Launcher
import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * Adding a card, reached as the customer reaches it: the payment selection (opened from the cart's checkout) offers a
 * new card, whose row opens the card vault's secure form (the tokenization provider the stand-in names), injected by
 * the component with the checkout's shipping address as the billing address; a mistyped card number shows its error
 * and stays when the save is tapped, and nothing goes to the vault or the shop. A good card goes to the vault (which
 * only this test's own call sets to approve) and, by its aliases, to the shop, which saves it; the selection shows it.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardStartTest {

    @After
    fun declineAgain() {
        VGSCollect.vaultApproves = false
    }

    @Test
    fun theSelectionsNewCardOpensTheSecureFormWhereABadCardNumberShowsItsErrorAndIsNotSaved() {
        val view = fillTheForm("5555 5555 5555 4445")
        val shown = Launcher.awaitShown(view, listOf("Please enter a valid card number."))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "Please enter a valid card number." in shown)
        assertTrue("shown: $shown", shown.any { "12 Harbor Street" in it })

        save(view)
        assertTrue("shown: ${view.shownTexts()}", "Please enter a valid card number." in view.shownTexts())
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.none { "card-tokens" in it })
    }

    @Test
    fun aGoodCardTheVaultApprovesIsSavedByTheShopAndCheckoutPaysWithIt() {
        VGSCollect.vaultApproves = true
        val view = fillTheForm("5555 5555 5555 4444")
        val root = view.rootView
        save(view)

        // Saved by the shop from the vault's aliases, selected, and checkout's payment row shows it.
        val shown = Launcher.awaitShown(root, listOf("Payment", "4444"))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "4444" in shown)
        assertTrue("requests: ${ShopServer.log}", "200 POST /payment/pop_proxy/card-tokens" in ShopServer.log)
    }

    @Test
    fun aCardTheVaultDeclinesStaysOnTheFormAndIsNotSaved() {
        val view = fillTheForm("5555 5555 5555 4444")
        save(view)

        assertTrue("shown: ${view.shownTexts()}", view.isShown && "5555 5555 5555 4444" in view.shownTexts())
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_indicator_container).visibility)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.none { "card-tokens" in it })
    }

    /** The selection's new card row opens the secure form, whose fields get the card with [number]. */
    private fun fillTheForm(number: String): View {
        // The app's manifest asks for the network, which Robolectric leaves ungranted until asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        val selection = PaymentSelectionStartTest.checkoutFromTheCart { "Jo Tester" in it.shownTexts() }
        selection.requireView().findViewById<View>(R.id.new_credit_card).let { row ->
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val form = Launcher.awaitScreen<AddCreditCardVgsFragment>(selection.requireActivity())
        Launcher.awaitSettled()
        val view = form.requireView()
        mapOf(R.id.et_cardholder_name to "Jo Tester", R.id.et_card_number to number,
            R.id.et_expiry_date to "12/39", R.id.et_security_code to "123").forEach { (id, text) ->
            view.findViewById<EditText>(id).apply { requestFocus(); setText(text); clearFocus() }
        }
        return view
    }

    /** Lays the form out so its list binds the save button, then taps it. */
    private fun save(view: View) {
        view.rootView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val button = requireNotNull(view.descendants().firstOrNull { it is TextView && it.text.toString() == "Save and Select" }) {
            "shown: ${view.shownTexts()}"
        }
        generateSequence(button) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }
}
