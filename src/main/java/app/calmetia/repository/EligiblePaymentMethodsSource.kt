package app.calmetia.repository

import app.core.paykit.payment.PaymentMethod
import l2.b.v

/**
 * Payment methods a given payment session is eligible for.
 */
interface EligiblePaymentMethodsSource {
    fun getEligiblePaymentMethods(paymentSessionId: String): v<List<PaymentMethod>>
}
