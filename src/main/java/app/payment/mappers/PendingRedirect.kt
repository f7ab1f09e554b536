/*
 * A ConfirmResult holding a session id, two URLs and parameter keys.
 */
package app.payment.mappers

internal data class PendingRedirect(
    val paymentSessionId: String,
    val url: String,
    val returnUrl: String,
    val parameterKeys: List<String>
) : PaymentSessionConfirmer.ConfirmResult()
