// Stand-in for the Stripe Android SDK's setup intent confirmation parameters (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android.model

class ConfirmSetupIntentParams private constructor(
    val clientSecret: String,
    val paymentMethodCreateParams: PaymentMethodCreateParams?
) {
    companion object {
        @JvmStatic
        fun create(paymentMethodCreateParams: PaymentMethodCreateParams, clientSecret: String) =
            ConfirmSetupIntentParams(clientSecret, paymentMethodCreateParams)

        @JvmStatic
        fun createWithoutPaymentMethod(clientSecret: String) = ConfirmSetupIntentParams(clientSecret, null)
    }
}
