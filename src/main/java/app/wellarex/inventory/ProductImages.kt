/*
 * Keeps the product's image ids, gallery position and out-of-stock flag, and notifies bound views
 * only when a setter actually changes a value.
 */
package app.wellarex.inventory

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.Image

/** This is part of the general product model, but contains details pertaining to the images.  */
class ProductImages : BaseDataModel() {

    var currentImagePosition = 0

    private var imageIds: List<Long> = emptyList()

    val images: List<Long>
        get() = imageIds

    private var outOfStock: Boolean = false

    val isOutOfStock: Boolean
        get() = outOfStock

    fun setOutOfStock(isOutOfStock: Boolean) {
        if (outOfStock != isOutOfStock) {
            outOfStock = isOutOfStock
            notifyChange()
        }
    }

    fun setImages(newImages: List<Image>) {
        // Images with no id are dropped first, and then at most 15 ids are kept.
        val newIds = newImages
                .mapNotNull { it.id?.toLong() }
                .take(MAXIMUM_PHOTOS)
        if (imageIds != newIds) {
            imageIds = newIds
            // A new list restarts the gallery at the first image.
            currentImagePosition = 0
            notifyChange()
        }
    }

    companion object {
        private const val MAXIMUM_PHOTOS = 15
    }
}
