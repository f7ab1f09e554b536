/*
 * When invoked, first hides the options through the interactor's presenter, then calls
 * setCyletraOnboardingCompleted(true) on the interactor.
 */
package payment.selection

internal class ReloadPaymentMethodsAction(
    private val interactor: PaymentSelectionInteractor
) : Function0<Unit> {

    override fun invoke() {
        interactor.presenter.hideOptions()
        interactor.setCyletraOnboardingCompleted(true)
    }
}
