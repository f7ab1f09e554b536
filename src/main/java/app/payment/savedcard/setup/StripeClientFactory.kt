/*
 * Builds a Stripe client for a given API key using the stored application context.
 */
package app.payment.savedcard.setup

import android.content.Context
import com.stripe.android.Stripe

class StripeClientFactory(
        private val applicationContext: Context
) {
    fun createStripe(apiKey: String): Stripe {
        return Stripe(applicationContext, apiKey)
    }
}
