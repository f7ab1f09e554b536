/*
 * Handles the proceed step by sending the user back through the interactor; the router passed to
 * route is not used.
 */
package app.checkout.paypal

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import strategy.PaymentStrategy

class ProceedPresenter(
        interactor: CheckoutInteractor,
        repository: CheckoutRepository,
        tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    override fun route(router: CheckoutRouter) {
        interactor.navigateBack()
    }
}
