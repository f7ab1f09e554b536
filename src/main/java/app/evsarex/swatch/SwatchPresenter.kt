/*
 * Declares the swatch presenter, which receives the product details model to show.
 */
package app.evsarex.swatch

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.productdetails.model.ProductDetailsModel

interface SwatchPresenter : ViperPresenter<SwatchView, ViperRouter> {
    fun presentData(swatchDataModel: ProductDetailsModel)

}
