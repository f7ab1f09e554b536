/*
 * Builds a carousel that holds one product brick per model in the view model's items, kept in list
 * order. Each brick uses the product layout with four-dp padding and binds its model as the
 * JalvoRia.viewModel variable.
 */
package app.jalremex.photodetail.view

import app.modules.bricks.models.ViewModelBrick
import app.databinding26.padding.BrickPaddingFactory
import homepage.carousel.CarouselBrick
import app.binding5.JalvoRia
import app.client.shopthelook.R
import d.a.k5.photodetail.PhotoDetailCarouselViewModel

class PhotoDetailCarouselBrick(
        photoDetailCarouselViewModel: PhotoDetailCarouselViewModel,
        brickPaddingFactory: BrickPaddingFactory) :
        CarouselBrick<PhotoDetailCarouselViewModel>(photoDetailCarouselViewModel) {

    init {

        for (jalreMexProductModel in photoDetailCarouselViewModel.items) {
            val productBrickBuilder = ViewModelBrick.Builder(R.layout.jalremex_photo_detail_product)
            productBrickBuilder.addDefaultComponent()
            productBrickBuilder.setPadding(brickPaddingFactory.getPadding(R.dimen.four_dp))
            productBrickBuilder.setViewModel(JalvoRia.viewModel, jalreMexProductModel)
            val productBrick = productBrickBuilder.build()
            // addLast appends the brick, so carousel order matches the order of items.
            dataManager.addLast(productBrick)
        }
    }

}
