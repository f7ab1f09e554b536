/*
 * Authorizes a PayPal token asynchronously, yielding either Cancelled or a Pending result that is
 * Rejected or Approved.
 */
package payment.selection

import io.reactivex.Single

interface PayPalAuthorizer {
    fun authorize(token: String): Single<AuthResult>

    sealed class AuthResult {
        object Cancelled: AuthResult()

        sealed class Pending: AuthResult() {
            object Rejected: Pending()
            object Approved: Pending()
        }
    }
}
