/*
 * Action that, when invoked, only reports lost focus to the interactor's tracker.
 */
package payment.selection

internal class RefreshOnboardingAction(private val interactor: PaymentSelectionInteractor) :
    () -> Unit {
    override fun invoke() {
        interactor.tracker.onFocusLost()
    }
}
