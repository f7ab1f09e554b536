/*
 * Routes the PayPal payment step: route loads PayPal data through the repository, which must be a
 * CheckoutPresenter or the cast throws, then either opens the returned URL through the router or
 * reports the outcome through the tracker and interactor.
 */
package app.checkout.paypal

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutPresenter
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import strategy.PaymentStrategy

open class PayPalPresenter(
        interactor: CheckoutInteractor,
        repository: CheckoutRepository,
        tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    override fun route(router: CheckoutRouter) {
        (repository as CheckoutPresenter).loadPayPalData({ dataModel  ->
            if (dataModel.isNotReferenceTx) {
                tracker.trackPayPalRedirect()
                router.openSurvey(dataModel.payPalUrl)
            } else {
                tracker.trackPayPalUnavailable()
                // A null message is shown when the data loads but describes a reference
                // transaction.
                interactor.showErrorMessage(null)
            }
        }, { error ->
            error?.let { tracker.trackError(it.key) }
            // When the error itself is null, nothing is tracked and a null message is shown.
            interactor.showErrorMessage(error?.message)
        })
    }
}
