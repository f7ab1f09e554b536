package sales.hub.brick

import android.content.res.Resources
import app.databinding26.padding.BrickValue
import app.bricks.size.BrickEvent as BrickSize
import homepage.carousel.CarouselBrick
import app.price.PriceFormatter
import app.obveza.brick.ObveZaProductBrick
import obveza.viewmodel.ProductsViewModel

/**
 * Carousel with one ObveZaProductBrick per product, kept in the order of viewModel.products. All
 * product bricks share the same padding, size, resources and formatter.
 */
class ProductsSectionBrick(
    products: ProductsViewModel,
    brickPadding: BrickValue,
    resources: Resources,
    brickSize: BrickSize,
    priceFormatter: PriceFormatter
) : CarouselBrick<ProductsViewModel>(products) {

    init {
        // An empty products list leaves the carousel with no bricks.
        for (product in viewModel.products) {
            val productBrick =
                ObveZaProductBrick(
                    product,
                    resources,
                    brickSize,
                    brickPadding,
                    true,
                    false,
                    priceFormatter
                )

            dataManager.addLast(productBrick)
        }

    }
}
