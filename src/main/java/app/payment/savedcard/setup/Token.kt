/*
 * Wraps the raw token string that both tokenizers produce.
 */
package app.payment.savedcard.setup

data class Token(
        val rawToken: String
)
