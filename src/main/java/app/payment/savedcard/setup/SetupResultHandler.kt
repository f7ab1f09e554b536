/*
 * Turns the Stripe SDK's setup-intent activity result into a PaymentResult callback.
 * handleSetupResult passes the requestCode and Intent to Stripe, which calls the private
 * SetupResultCallback. That callback maps a succeeded intent to its id and maps errors and
 * unexpected statuses to failures. For a processing intent it makes no call at all.
 */
package app.payment.savedcard.setup

import android.content.Intent
import app.payments.res.PaymentResult
import com.stripe.android.ApiResultCallback
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent

internal class SetupResultHandler(
    private val stripe: Stripe
){
    internal fun handleSetupResult(
        requestCode: Int,
        data: Intent?,
        callback: (PaymentResult<String>) -> Unit,
    ) {
        // Each call wraps the caller's callback in a new SetupResultCallback, so no state carries
        // over between results.
        stripe.onSetupResult(requestCode, data, SetupResultCallback(callback))
    }

    private class SetupResultCallback(
        private val callback: (PaymentResult<String>) -> Unit
    ) : ApiResultCallback<SetupIntentResult> {
        override fun onSuccess(result: SetupIntentResult) {
            val setupIntent = result.intent
            val status = setupIntent.status

            if (status == StripeIntent.Status.Succeeded) {
                val setupId = setupIntent.id
                // Success carries the intent id, so a Succeeded intent without an id is reported
                // as a failure instead.
                if (setupId == null) callback(PaymentResult.failure(IllegalStateException("No SetupIntent Id")))
                else callback(PaymentResult.Success(setupId))
            } else if (status == StripeIntent.Status.Processing) {
                // no callback while processing
            } else {
                // Any other status, such as one that needs further action or was canceled, becomes
                // a failure. A Processing status, handled above, leaves the callback uncalled, so
                // anything waiting on it stays pending.
                callback(
                    PaymentResult.failure(
                        IllegalStateException("Unexpected status $status")
                    )
                )
            }
        }

        override fun onError(e: Exception) {
            // The SDK exception passes through unchanged as the failure cause.
            callback(PaymentResult.failure(e))
        }
    }
}
