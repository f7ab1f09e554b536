/*
 * A router action that holds one external link, fixed at construction, and asks whatever router it
 * receives to open it.
 */
package payment.selection

import app.payment.onboarding.PaymentToken.ExternalLink

internal class OpenExternalLinkAction(
    private val externalLink: ExternalLink
) : Function1<PaymentMethodsRouter, Unit> {

    override fun invoke(router: PaymentMethodsRouter) {
        router.openExternalLink(externalLink)
    }
}
