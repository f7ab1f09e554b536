/*
 * Combines carousel tap, tracking and repository callbacks with a primary action and router
 * setter.
 */
package app.checkout.crosssell

import app.cart.viewmodels.CarouselItemViewModel

interface CarouselInteractor :
    CarouselItemViewModel.CarouselInteractions,
    CarouselItemViewModel.CarouselTracking,
    CarouselRepositoryImpl.RepositoryListener {
    fun onPrimaryAction()
    fun setRouter(router: CarouselRouter?)
}
