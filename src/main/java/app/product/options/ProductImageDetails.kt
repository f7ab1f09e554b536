/*
 * Copies the display fields of a ProductImageCard into read-only properties once, at construction.
 * The ireId is turned into a string, and every instance gets the same fixed fade duration.
 */
package app.product.options

import app.cart.model.ProductImageCard
import app.databinding26.base.BaseViewModel

class ProductImageDetails(
    dataModel: ProductImageCard,
) : BaseViewModel<ProductImageCard>(dataModel) {
    val imageUrl: String
    val imageBackgroundColor: Int
    val ireId: String
    val fadeDuration: Int

    init {
        imageUrl = dataModel.imageUrl
        imageBackgroundColor = dataModel.imageBackgroundColor
        ireId = dataModel.ireId.toString()
        fadeDuration = FADE_DURATION_MSEC
    }

    companion object {
        /**
         * In milliseconds: every image fades in over 300 ms.
         */
        private const val FADE_DURATION_MSEC = 300
    }
}
