package app.payment.result

/**
 * Holds a payment token and payer id as read-only values.
 */
open class PaymentAuthorization(val token: String, val payerId: String)
