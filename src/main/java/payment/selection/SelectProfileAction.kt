package payment.selection

import d.a.p3.payment.PaymentProfile
import app.payment.onboarding.PaymentToken

/**
 * Creates an action to execute when a user has selected a payment profile.
 *
 * @property interactor the [PaymentSelectionInteractor] to use
 */
internal class SelectProfileAction(
    private val interactor: PaymentSelectionInteractor,
    private val paymentProfile: PaymentProfile
) :
    (PaymentMethodsRouter) -> Unit {
    override fun invoke(router: PaymentMethodsRouter) {
        // The screen is popped before the token is submitted. The formatted price is read now, at
        // invocation, not when the action was built.
        router.goBack()
        interactor.listener.submitToken(
            PaymentToken.withInstallments(
                paymentProfile,
                interactor.formattedPrice,
                interactor.localeManager
            )
        )
    }
}
