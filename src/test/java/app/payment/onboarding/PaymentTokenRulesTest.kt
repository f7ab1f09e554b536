package app.payment.onboarding

import android.app.Application
import app.payment.PaymentMethodType
import d.a.p3.n.paypal.PayPalPaymentProfile
import d.a.p3.n.reserved.ReservedPaymentMethod46
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CardPaymentMethod
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.payment.card.OtherPaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the payment selection hands checkout for the customer's choice: the token of a saved profile or of a method. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentTokenRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun aSavedProfilePaysWithItsOwnIdAndShowsItsOwnLabel() {
        val card = PaymentToken.fromSavedProfile(CreditCardPaymentProfile("token-3101", 1, "Jo Tester", "4242", CardPaymentMethod))
        assertEquals("token-3101", card.tokenId)
        assertEquals("1", card.paymentMethodId)
        assertEquals("4242", card.text(resources))

        val payPal = PaymentToken.fromSavedProfile(PayPalPaymentProfile("pp-7", "jo@example.com"))
        assertEquals("pp-7", payPal.tokenId)
        assertEquals("jo@example.com", payPal.text(resources))

        // Afterpay shows the order's instalment price only when the selection priced it.
        assertEquals("Afterpay", PaymentToken.fromSavedProfile(AfterpayPaymentProfile("ap-1")).text(resources))
    }

    @Test
    fun aMethodWithoutSavedDataPaysThroughItsOwnFlowAndOthersHaveNoToken() {
        assertEquals(PaymentMethodType.KLARNA_SOFORT, PaymentToken.fromPaymentMethod(ReservedPaymentMethod46)?.paymentMethodType)
        assertEquals("EldazaFinancing", PaymentToken.fromPaymentMethod(OtherPaymentMethod)?.tokenId)
        // A card needs saved data (or the card form), so the method alone makes no token.
        assertNull(PaymentToken.fromPaymentMethod(CardPaymentMethod))
    }
}
