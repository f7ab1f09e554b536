/*
 * Fetches the payment methods a payment session is eligible for and turns the API result into
 * PaymentMethod objects with PaymentMethodListMapper, which receives the companion object.
 */
package app.calmetia.repository

import d.a.p3.payment.PaymentMethod
import com.eldaza.calmetia.paymentmethods.GetEligiblePaymentMethodsApi
import io.reactivex.Single

class EligiblePaymentMethodsRepository internal constructor(private val getEligiblePaymentMethodsApi: GetEligiblePaymentMethodsApi) :
    EligiblePaymentMethodsSource {

    /**
     * The conversion runs in the Single's map, so it happens only when the request succeeds; an
     * API error passes through unchanged.
     */
    override fun getEligiblePaymentMethods(paymentSessionId: String): Single<List<PaymentMethod>> {
        return getEligiblePaymentMethodsApi.eligiblePaymentMethods(paymentSessionId)
            .map(::mapToPaymentMethods)
    }

    /** The session's eligible methods, through the labels' mapper. */
    private fun mapToPaymentMethods(result: GetEligiblePaymentMethodsApi.Result): List<PaymentMethod> =
        PaymentMethodListMapper(Companion).apply(result)

    /**
     * These label strings are private; the companion itself is what the mapper is given.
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
