package payment.selection

import app.lists.rename.Logger

/**
 * Defines an action to execute when billing agreement creation fails.
 *
 * @property interactor the [PaymentSelectionInteractor] to use
 */
internal class BillingAgreementFailureHandler(private val interactor: PaymentSelectionInteractor) :
    (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Logger.error(
            "PaymentSelectionInteractor",
            "Creating billing agreement failed",
            exception
        )
        // The toast is deferred until a router is available. Logging above and tracking below run
        // right away, whether or not a router exists.
        interactor.routerExecution.executeWhenRouterIsAvailable(
            ShowErrorOnRouterReady(
                interactor
            )
        )
        interactor.tracker.onSelectionChanged()
    }
}
