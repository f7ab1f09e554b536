/*
 * Stripe-side ConfirmSetupMarker built around a StripeClientFactory; it declares no further
 * members.
 */
package app.payment.savedcard.setup

class StripeConfirmSetupMarker(
    private val createStripe: StripeClientFactory
) : ConfirmSetupMarker
