/*
 * Router contract for the swatch screen that also acts as the zip code dialog view (imported under
 * the alias DeepLinkInput) and receives a sample count and product details.
 */
package app.product.graphql

import addtocart.ZipCodeDialogView as DeepLinkInput
import app.mvp.ViperRouter
import app.productdetails.model.ProductDetailsModel

interface SwatchPresenterView: ViperRouter, DeepLinkInput {
    fun setSampleCount(samplesCount: Int)
    fun setSwatchListener(productDetailsModel: ProductDetailsModel)
}
