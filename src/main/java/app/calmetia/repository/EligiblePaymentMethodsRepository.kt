package app.calmetia.repository

import d.a.p3.n.paypal.PayPalPaymentMethod
import d.a.p3.n.paypal.ReservedPaymentMethod7
import d.a.p3.n.reserved.ReservedPaymentMethod46
import d.a.p3.n.reserved.ReservedPaymentMethod47
import d.a.p3.n.reserved.ReservedPaymentMethod48
import d.a.p3.n.reserved.ReservedPaymentMethod49
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.card.CardPaymentMethod
import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi
import io.reactivex.Single as v

/**
 * Passes the session id to the API and converts each response with mapToPaymentMethods.
 */
class EligiblePaymentMethodsRepository internal constructor(private val getEligiblePaymentMethodsApi: GetEligiblePaymentMethodsApi) :
    EligiblePaymentMethodsSource {

    override fun getEligiblePaymentMethods(paymentSessionId: String): v<List<PaymentMethod>> {
        return getEligiblePaymentMethodsApi.eligiblePaymentMethods(paymentSessionId)
            .map(::mapToPaymentMethods)
    }

    /**
     * The session's eligible methods in the order the server lists them; a label this app has no
     * method for is left out.
     */
    private fun mapToPaymentMethods(result: GetEligiblePaymentMethodsApi.Result): List<PaymentMethod> =
        result.eligiblePaymentMethods.mapNotNull {
            when (it.paymentMethod) {
                PAYPAL -> PayPalPaymentMethod
                CREDIT_CARD -> CardPaymentMethod
                AFTERPAY -> AfterpayPaymentMethod
                PAYPAL_LEGACY -> ReservedPaymentMethod7
                KLARNA_SLICE_IT -> ReservedPaymentMethod49
                KLARNA_PAY_LATER -> ReservedPaymentMethod48
                KLARNA_SOFORT -> ReservedPaymentMethod46
                KLARNA_DIRECT_DEBIT -> ReservedPaymentMethod47
                else -> null
            }
        }

    /**
     * Display labels matched character for character, including their spacing and hyphens, so they
     * must not be reformatted.
     */
    companion object {
        private const val PAYPAL = "New PayPal - Braintree"
        private const val CREDIT_CARD = "New Credit Card -"
        private const val AFTERPAY = "New Afterpay -Stripe"
        private const val PAYPAL_LEGACY = "PayPal"
        private const val KLARNA_SLICE_IT = "Klarna Slice It"
        private const val KLARNA_PAY_LATER = "Klarna Pay Later"
        private const val KLARNA_SOFORT = "Klarna Sofort"
        private const val KLARNA_DIRECT_DEBIT = "Klarna Direct Debit"
    }
}
