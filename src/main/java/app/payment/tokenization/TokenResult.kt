/*
 * Outcome of tokenization: either the token or the exception that failed it.
 */
package app.payment.tokenization

sealed class TokenResult {
    data class Success(val token: Token) : TokenResult()

    data class Failure(val exception: Exception) : TokenResult()
}
