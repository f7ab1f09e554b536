package app.calmetia.repository

import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi
import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi.EligiblePaymentMethod
import d.a.p3.n.paypal.PayPalPaymentMethod
import d.a.p3.n.paypal.ReservedPaymentMethod7
import d.a.p3.n.reserved.ReservedPaymentMethod48
import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.card.CardPaymentMethod
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment session's eligible methods, as the server labels them, become the app's methods in the server's order. */
class EligiblePaymentMethodsRulesTest {

    @Test
    fun labelsMapInOrderCaseAndCardSuffixAsideAndUnknownOnesAreLeftOut() {
        val labels = listOf("New Credit Card - Stripe", "Gift Card", "new paypal - braintree", "PayPal", "Klarna Pay Later",
            "New Afterpay -Stripe")
        val api = object : GetEligiblePaymentMethodsApi {
            override fun eligiblePaymentMethods(paymentSessionId: String) =
                Single.just(GetEligiblePaymentMethodsApi.Result(labels.map(::EligiblePaymentMethod)))
        }
        val methods = EligiblePaymentMethodsRepository(api).getEligiblePaymentMethods("ps-1").blockingGet()
        assertEquals(listOf(CardPaymentMethod, PayPalPaymentMethod, ReservedPaymentMethod7, ReservedPaymentMethod48,
            AfterpayPaymentMethod), methods)
    }
}
