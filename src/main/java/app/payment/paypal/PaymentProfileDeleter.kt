/*
 * Deletes a stored payment profile by id; the outcome is reported through a Completable.
 */
package app.payment.paypal

interface PaymentProfileDeleter {
  fun deletePaymentProfile(paymentProfileId: String): io.reactivex.Completable
}
