/*
 * Router action that turns off back-press tracking, navigates back, then passes the stored token
 * to the interactor's listener, in that order.
 */
package payment.selection

import app.payment.onboarding.PaymentToken

internal class CloseWithTokenAction(
    private val interactor: PaymentSelectionInteractor,
    private val token: PaymentToken
) : (PaymentMethodsRouter) -> Unit {

    override fun invoke(router: PaymentMethodsRouter) {
        interactor.setTrackBackPress(false)
        router.goBack()
        interactor.listener.submitToken(token)
    }
}
