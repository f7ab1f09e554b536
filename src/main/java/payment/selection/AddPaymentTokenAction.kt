/*
 * A no-argument callback that first reports the card selection, with the token and the
 * interactor's locale manager, to the interactor's tracker, then asks the interactor to show that
 * token's details.
 */
package payment.selection

import app.payment.onboarding.PaymentToken

internal class AddPaymentTokenAction(
    private val interactor: PaymentSelectionInteractor,
    private val paymentToken: PaymentToken
) : Function0<Unit> {

    override fun invoke() {
        interactor.tracker.onCardSelected(
            paymentToken,
            interactor.localeManager
        )
        interactor.showPaymentDetails(paymentToken)
    }
}
