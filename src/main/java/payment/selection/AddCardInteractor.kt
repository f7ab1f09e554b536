/*
 * Callbacks for submitting a payment token, retrying with one, or cancelling.
 */
package payment.selection

import app.payment.onboarding.PaymentToken

interface AddCardInteractor {
    fun submitToken(token: PaymentToken)
    fun retryWithToken(token: PaymentToken)
    fun cancel()
}
