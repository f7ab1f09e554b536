/*
 * Names the authentication kind placed in a payment session confirmation request body.
 */
package app.payment.mappers

enum class AuthenticationMethod {
    REDIRECTION,
    THREE_D_SECURE
}
