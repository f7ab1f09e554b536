/*
 * A no-argument callback that, when invoked, passes the token and its external link, both fixed at
 * construction, to the interactor's external-link handling.
 */
package payment.selection

import app.payment.onboarding.PaymentToken
import app.payment.onboarding.PaymentToken.ExternalLink

internal class ConfirmPaymentTokenAction(
    private val interactor: PaymentSelectionInteractor,
    private val paymentToken: PaymentToken,
    private val externalLink: ExternalLink
) : Function0<Unit> {

    override fun invoke() {
        interactor.handleExternalLink(
            paymentToken,
            externalLink
        )
    }
}
