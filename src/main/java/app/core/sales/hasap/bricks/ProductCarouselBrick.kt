package app.core.sales.hasap.bricks

import app.brick.carousel.CarouselBrickModel
import app.databinding26.padding.BrickValue
import app.databinding26.padding.DefaultBrickPadding
import app.productcard.adapters.ComponentViewModel

/**
 * A horizontal row of component bricks on the sales hub (such as a carousel's filter pills), one
 * brick per view model in the given order.
 */
open class ProductCarouselBrick<V : ComponentViewModel>(
    viewModels: List<V>,
    brickPadding: BrickValue = DefaultBrickPadding()
) : CarouselBrickModel<V>(viewModels, brickPadding = brickPadding) {

    /**
     * Drops the row's item bricks; the sales hub calls it when its view is destroyed.
     */
    fun dispose() {
        clearData()
    }
}
