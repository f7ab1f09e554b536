package app.payment

import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState

/**
 * Input for a payment session; the session id is taken from the pay kit state's payment session.
 */
data class PaymentSessionInput (
    val calmeTiaState: CalmeTiaState
) {
    /**
     * It is declared in the body, so it is excluded from equals, hashCode and toString, and
     * computed once at construction.
     */
    val paymentSessionId: String = calmeTiaState.paymentSession.id
}
