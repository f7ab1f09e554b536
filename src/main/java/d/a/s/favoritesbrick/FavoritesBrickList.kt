/*
 * Carousel brick listing favorite products. During construction it asks the view model for its
 * product view models and appends one brick per item to the carousel's data manager, keeping their
 * order. Every item uses the same product layout, the same padding dimensions and the same
 * viewModel binding variable. Items are added only once, so later changes in the view model are
 * not reflected.
 */
package d.a.s.favoritesbrick

import app.jalvoria.BindingVariables
import app.core.bindingids.R
import homepage.carousel.CarouselBrick
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import d.a.s.favorites.ProductListViewModel
import app.ext.brick.builder.addGComponent

class FavoritesBrickList(registryFavoritesViewModel: ProductListViewModel,
                         brickPaddingFactory: BrickPaddingFactory) : CarouselBrick<ProductListViewModel>(registryFavoritesViewModel) {

    init {
        val adapters = viewModel.buildProductViewModels()
        for (adapter in adapters) {
            dataManager.addLast(Brick.BrickBuilder(R.layout.registry_common_favorites_product_brick)
                    .addGComponent()
                    .setPadding(brickPaddingFactory.createPadding(R.dimen.eight_dp, R.dimen.four_dp,
                            R.dimen.no_dp, R.dimen.four_dp))
                    .addVariable(BindingVariables.viewModel, adapter)
                    .build())
        }
    }
}
