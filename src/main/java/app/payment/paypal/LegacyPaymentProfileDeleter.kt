/*
 * Deletes a PayPal payment profile through the legacy delete API. It sends the profile id with the
 * fixed method name "paypal" and returns that API's Completable unchanged.
 */
package app.payment.paypal

import com.eldaza.calmetia.paymentmethods.apis.LegacyDeletePaymentProfileApi

internal class LegacyPaymentProfileDeleter(
    private val legacyDeletePaymentProfileApi: LegacyDeletePaymentProfileApi
) : PaymentProfileDeleter {

  override fun deletePaymentProfile(paymentProfileId: String): io.reactivex.Completable =
      legacyDeletePaymentProfileApi.deletePaymentProfile(
          LegacyDeletePaymentProfileApi.PaymentProfile(
              paymentProfileId, PAYMENT_METHOD_NAME
          )
      )

  companion object {
    private const val PAYMENT_METHOD_NAME = "paypal"
  }
}
