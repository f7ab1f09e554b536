/*
 * Adds router attachment and view teardown to the empty cart interactions.
 */
package d.a.l.emptybasket

import app.cart.viewmodels.EmptyCartViewModel

interface EmptyBasketInteractor : EmptyCartViewModel.EmptyCartInteractions {
    fun attachRouter(router: EmptyBasketRouter)

    fun onViewDestroyed()
}
