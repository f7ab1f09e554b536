// Stand-in for the Stripe Android SDK's client (com.stripe:stripe-android). A payment processor is a billing service,
// which is not rebuilt: only the members the app calls. This stand-in declines every card and leaves every setup
// intent unconfirmed, unless a test's own call sets `approves`.
package com.stripe.android

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent

/**
 * The client for one publishable key: creates card payment methods and confirms setup intents. A confirmation
 * comes back as the host fragment's activity result (request code [SETUP_REQUEST_CODE]), which [onSetupResult]
 * reads; callbacks run on the main thread, as the SDK's do.
 */
class Stripe(context: Context, private val publishableKey: String) {

    private val main = Handler(Looper.getMainLooper())

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        val card = paymentMethodCreateParams.card
        main.post {
            when {
                publishableKey.isBlank() -> callback.onError(IllegalArgumentException("No publishable key"))
                !card.isValid() -> callback.onError(CardException("Your card number is incorrect."))
                !approves -> callback.onError(CardException("Your card was declined."))
                // The id carries the card's first digit (its brand) and last four, which the shop stand-in reads.
                else -> callback.onSuccess(PaymentMethod("pm_" + card.number.first() + card.number.takeLast(4) + "_" + System.nanoTime(),
                    paymentMethodCreateParams.billingDetails))
            }
        }
    }

    /** Confirms the setup intent that [params] names; its outcome arrives as [fragment]'s activity result. */
    fun confirmSetupIntent(fragment: Fragment, params: ConfirmSetupIntentParams) {
        val status = when {
            params.paymentMethodCreateParams?.card?.isValid() == false -> StripeIntent.Status.RequiresPaymentMethod
            approves -> StripeIntent.Status.Succeeded
            else -> StripeIntent.Status.RequiresPaymentMethod
        }
        val data = Intent().putExtra(EXTRA_CLIENT_SECRET, params.clientSecret).putExtra(EXTRA_STATUS, status.name)
        @Suppress("DEPRECATION")
        main.post { fragment.onActivityResult(SETUP_REQUEST_CODE, Activity.RESULT_OK, data) }
    }

    /** Whether [requestCode] is a setup confirmation's; if so, hands its setup intent to [callback]. */
    fun onSetupResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<SetupIntentResult>): Boolean {
        if (requestCode != SETUP_REQUEST_CODE || data == null) return false
        val secret = data.getStringExtra(EXTRA_CLIENT_SECRET)
        val status = data.getStringExtra(EXTRA_STATUS)?.let { StripeIntent.Status.valueOf(it) }
        if (secret == null || status == null) {
            callback.onError(IllegalStateException("No setup intent in the result"))
        } else {
            callback.onSuccess(SetupIntentResult(SetupIntent(secret.substringBefore("_secret"), status)))
        }
        return true
    }

    /** A card the processor refused. */
    class CardException(message: String) : Exception(message)

    companion object {
        const val SETUP_REQUEST_CODE = 50001
        private const val EXTRA_CLIENT_SECRET = "client_secret"
        private const val EXTRA_STATUS = "status"

        /** Whether the processor accepts cards and confirms setup intents; only a test sets it. */
        @JvmStatic
        var approves: Boolean = false
    }
}
