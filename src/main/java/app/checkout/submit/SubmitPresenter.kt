/*
 * Runs the submit step: route asks the repository to load offers, then opens the resulting
 * application or exits with the error through the router. The repository must be a
 * CheckoutPresenter, or the cast throws.
 */
package app.checkout.submit

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutPresenter
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import strategy.PaymentStrategy

class SubmitPresenter(
        interactor: CheckoutInteractor,
        repository: CheckoutRepository,
        tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    override fun route(router: CheckoutRouter) {
        (repository as CheckoutPresenter).loadOffers({ submitApplication ->
            router.openApplication(submitApplication)
        }, { submitError ->
            router.exitWithError(submitError)
        })
    }
}
