/*
 * Models the outcome of a redirect authentication: either the returned query parameters or
 * cancellation.
 */
package app.payments.redirect

import app.payment.mappers.PaymentSessionConfirmer.Input.AuthenticationResult.RedirectResult.Parameter as RedirectParameter

sealed class AuthResult {
    data class Redirect(val params: List<RedirectParameter>) : AuthResult()
    object Cancelled : AuthResult()
}
