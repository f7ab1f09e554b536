/*
 * Handles card payments by going straight to the order confirmation view, without using the
 * router, repository or tracker.
 */
package soi

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import strategy.PaymentStrategy

open class SoiStrategy(
    interactor: CheckoutInteractor,
    repository: CheckoutRepository,
    tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    override fun route(router: CheckoutRouter) {
        interactor.showOrderConfirmation()
    }
}
