/*
 * Looks up the default billing address of a payment method by fetching the available payment
 * options and picking the option whose payment method id matches.
 */
package app.payment

import app.calmetia.repository.PaymentOptionsProvider
import d.a.p3.payment.PaymentMethod
import payment.options.platform.PaymentOptionsFromPlatform
import io.reactivex.Single

class BillingAddressProvider(private val getAvailablePaymentOptions: PaymentOptionsProvider) {
    fun getDefaultBillingAddress(paymentMethod: PaymentMethod): Single<PaymentOptionsFromPlatform.DefaultBillingAddress> {
        // If no option matches, first throws NoSuchElementException inside map, so the Single
        // fails with that error.
        return getAvailablePaymentOptions()
            .map { paymentOptions -> paymentOptions.first { it.paymentMethodId == paymentMethod.id } }
            .map { it.defaultBillingAddress }
    }
}
