package app.payment.confirmation

/**
 * Outcome posted back to the caller. Error may carry no cause.
 */
sealed class PaymentConfirmationResult {
    object Completed : PaymentConfirmationResult()
    object Cancelled : PaymentConfirmationResult()
    data class Error(val throwable: Throwable? = null) : PaymentConfirmationResult()
}
