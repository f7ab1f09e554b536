/*
 * Wraps the raw token string produced by a successful tokenization.
 */
package app.payment.tokenization

data class Token(val rawToken: String)
