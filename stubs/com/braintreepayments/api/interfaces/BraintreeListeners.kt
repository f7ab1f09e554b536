// Stand-in for the Braintree SDK's listener interfaces (a payment processor's client: a billing service, which is not rebuilt).
package com.braintreepayments.api.interfaces

import com.braintreepayments.api.models.Configuration
import com.braintreepayments.api.models.PaymentMethodNonce

interface BraintreeListener

interface PaymentMethodNonceCreatedListener : BraintreeListener {
    fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?)
}

interface BraintreeErrorListener : BraintreeListener {
    fun onError(error: Exception?)
}

interface BraintreeCancelListener : BraintreeListener {
    fun onCancel(requestCode: Int)
}

fun interface ConfigurationListener {
    fun onConfigurationFetched(configuration: Configuration)
}
