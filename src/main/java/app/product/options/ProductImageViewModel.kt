/*
 * Wraps a ProductImageCard and builds an image view model from it on demand, with large rounded
 * corners and the card's ireId.
 */
package app.product.options

import app.cart.model.ProductImageCard
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.pdp.camera.CameraPreviewView
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent

class ProductImageViewModel(
    private val productImageDataModel: ProductImageCard,
    val interactions: CameraPreviewView,
) : BaseViewModel<ProductImageCard>(productImageDataModel) {

    /**
     * Each call returns a new view model with no shadow, unlike the AR background image. Callers
     * that need a single shared instance must keep it themselves.
     */
    fun buildImageViewModel(): ImageComponent.ImageViewModel {
        return ImageComponentFactory.createImage().apply {
            imageIreId = productImageDataModel.ireId.toString()
            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
        }
    }
}
