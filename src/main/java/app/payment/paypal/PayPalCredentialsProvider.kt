/*
 * Supplies PayPal credentials as an Rx Single; BrainTree is the only credential kind declared.
 */
package app.payment.paypal

import io.reactivex.Single

interface PayPalCredentialsProvider {
  operator fun invoke(): Single<PayPalCredentials>

  sealed class PayPalCredentials {
    data class BrainTree(
        val tokenizationKey: String,
        val merchantAccountId: String
    ) : PayPalCredentials()
  }
}
