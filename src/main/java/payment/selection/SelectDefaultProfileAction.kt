package payment.selection

import d.a.p3.payment.card.OtherPaymentMethod
import app.payment.onboarding.PaymentToken

/**
 * Creates an action to execute whenever the default option is selected.
 *
 * @property interactor the [PaymentSelectionInteractor] to use
 */
internal class SelectDefaultProfileAction(private val interactor: PaymentSelectionInteractor) :
    (PaymentMethodsRouter) -> Unit {
    override fun invoke(router: PaymentMethodsRouter) {
        router.goBack()
        // If no token can be built for OtherPaymentMethod, nothing is submitted. The screen has
        // already been popped either way.
        PaymentToken.fromPaymentMethod(OtherPaymentMethod)?.let(interactor.listener::submitToken)
    }
}
