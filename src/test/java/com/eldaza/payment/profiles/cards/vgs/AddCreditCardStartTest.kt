package com.eldaza.payment.profiles.cards.vgs

import android.view.View
import android.widget.EditText
import com.eldaza.cart2.descendants
import com.eldaza.cart2.shownTexts
import com.eldaza.jossandmain.R
import com.eldaza.payment.profiles.list.PaymentSelectionStartTest
import com.eldaza.start.Launcher
import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopserver.ShopServer

/**
 * Adding a card, reached as the customer reaches it: the payment selection (opened from the cart's checkout) offers a
 * new card, whose row opens the card vault's secure form (the tokenization provider the stand-in names); a mistyped
 * card number shows its error and saves nothing, then the right one, with the vault set to take the request by the
 * test, is saved by the stand-in and shown in the selection.
 */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardStartTest {

    @After
    fun vaultDeclinesAgain() {
        VGSCollect.vaultApproves = false
    }

    @Test
    fun aBadCardNumberShowsItsErrorThenAGoodCardIsSavedAndShownInTheSelection() {
        val selection = PaymentSelectionStartTest.checkoutFromTheCart { "Jo Tester" in it.shownTexts() }
        selection.requireView().findViewById<View>(R.id.new_credit_card).let { row ->
            generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        val form = Launcher.awaitScreen<AddCreditCardVgsFragment>(selection.requireActivity())
        Launcher.awaitSettled()
        val view = form.requireView()

        fill(view, number = "5555 5555 5555 4445")
        save(view)
        val shown = Launcher.awaitShown(view, listOf("Please enter a valid card number."))
        assertTrue("shown: $shown; requests: ${ShopServer.log}", "Please enter a valid card number." in shown)
        assertTrue("requests: ${ShopServer.log}", ShopServer.log.none { "card-tokens" in it })

        VGSCollect.vaultApproves = true
        fill(view, number = "5555 5555 5555 4444")
        save(view)
        val texts = Launcher.awaitShown(selection.requireView(), listOf("Ending in 4444"))
        assertTrue("shown: $texts; requests: ${ShopServer.log}", "Ending in 4444" in texts)
    }

    private fun fill(view: View, number: String) {
        mapOf(R.id.et_cardholder_name to "Jo Tester", R.id.et_card_number to number, R.id.et_expiry_date to "12/39",
            R.id.et_security_code to "123").forEach { (id, text) ->
            view.findViewById<EditText>(id).apply { requestFocus(); setText(text); clearFocus() }
        }
    }

    private fun save(view: View) {
        view.findViewById<View>(R.id.recycler_view_main).descendants().last { it.hasOnClickListeners() }.performClick()
        Launcher.awaitSettled()
    }
}
