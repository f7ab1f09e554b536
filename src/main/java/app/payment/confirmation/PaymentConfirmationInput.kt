/*
 * Holds one payment session id string, compared by value as a data class.
 */
package app.payment.confirmation

data class PaymentConfirmationInput(val paymentSessionId: String)
