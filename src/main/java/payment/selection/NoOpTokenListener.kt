/*
 * AddCardInteractor whose submit, retry and cancel calls all return without doing anything.
 */
package payment.selection

import app.payment.onboarding.PaymentToken

internal class NoOpTokenListener : AddCardInteractor {
    override fun submitToken(token: PaymentToken) {
        // Do Nothing.
    }

    override fun retryWithToken(token: PaymentToken) {
        // Do Nothing.
    }

    override fun cancel() {
        // Do Nothing.
    }
}
