/*
 * Contract for displaying the carousel's header brick and its view model.
 */
package app.checkout.crosssell

import app.brick3.SimpleTextBrick
import app.cart.viewmodels.CartCarouselViewModel

interface CarouselView {
    fun showYMANCarousel(
        headerCopyBrick: SimpleTextBrick,
        carouselDataModel: CartCarouselViewModel
    )
}
