// Stand-in for the Stripe Android SDK's intent model (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android.model

interface StripeIntent {
    val id: String?
    val status: Status?

    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }
}

/** A setup intent: saving a card for later payments. */
class SetupIntent(override val id: String?, override val status: StripeIntent.Status?) : StripeIntent
