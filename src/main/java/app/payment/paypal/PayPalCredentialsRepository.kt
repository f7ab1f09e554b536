/*
 * Fetches credentials from CredentialsApi and converts each response with PayPalCredentialsMapper,
 * which is given this repository.
 */
package app.payment.paypal

import com.eldaza.calmetia.paymentmethods.paypal.CredentialsApi
import io.reactivex.Single

internal class PayPalCredentialsRepository(
    private val credentialsApi: CredentialsApi
) : PayPalCredentialsProvider {

  companion object {
    private const val PROVIDER_BRAINTREE = "braintree"
    private const val ERROR_UNKNOWN_PROVIDER = "Unknown PayPal provider"
  }

  override fun invoke(): Single<PayPalCredentialsProvider.PayPalCredentials> {
    // API errors pass through the Single untouched.
    return credentialsApi.credentials().map(PayPalCredentialsMapper(this))
  }
}
