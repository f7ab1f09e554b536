package app.calmetia.repository

import d.a.p3.payment.PaymentMethod
import io.reactivex.Single as v

/**
 * Payment methods a given payment session is eligible for.
 */
interface EligiblePaymentMethodsSource {
    fun getEligiblePaymentMethods(paymentSessionId: String): v<List<PaymentMethod>>
}
