/*
 * Contract for loading the payment methods a payment session allows.
 */
package app.calmetia.repository

import d.a.p3.payment.PaymentMethod
import io.reactivex.Single

interface EligiblePaymentMethodsSource {
    fun getEligiblePaymentMethods(paymentSessionId: String): Single<List<PaymentMethod>>
}
