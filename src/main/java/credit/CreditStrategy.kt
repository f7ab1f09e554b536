package credit

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutRouter
import app.checkout.CheckoutTracker
import strategy.PaymentStrategy

class CreditStrategy(
    interactor: CheckoutInteractor,
    repository: CheckoutRepository,
    tracker: CheckoutTracker
) : PaymentStrategy(interactor, repository, tracker) {

    override fun route(router: CheckoutRouter) {
        // No authorization step here; the router opens the payment session's confirmation with the
        // repository's payment session state.
        router.setCalmeTiaState(repository.getCalmeTiaState())
    }
}
