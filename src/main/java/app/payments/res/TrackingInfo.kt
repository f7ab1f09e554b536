/*
 * Carries a transaction id, which NetworkModule hands to PaymentOptionsRepository.
 */
package app.payments.res

data class TrackingInfo(
    val transactionId: String
)
