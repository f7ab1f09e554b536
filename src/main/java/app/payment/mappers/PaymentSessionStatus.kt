/*
 * Possible states of a payment session: idle, awaiting 3DS or redirect authentication, finished,
 * or failed.
 */
package app.payment.mappers

sealed class PaymentSessionStatus {
    object Idle : PaymentSessionStatus()
    sealed class AuthenticationRequired : PaymentSessionStatus() {
        /**
         * Holds as non-null the fields that arrive nullable in the response's authentication data.
         */
        data class ThreeDS(val setupIntentId: String, val provider: String, val secret: String, val stripeApiKey: String) : AuthenticationRequired()

        data class Redirect(val paymentSessionId: String, val url: String, val returnUrl: String, val parameterKeys: List<String>) : AuthenticationRequired()
    }

    object Finished : PaymentSessionStatus() {}
    /**
     * The cause defaults to null, so an error state can be raised without a throwable.
     */
    data class Error(val throwable: Throwable? = null) : PaymentSessionStatus()
}
