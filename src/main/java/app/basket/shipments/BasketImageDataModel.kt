/*
 * Snapshots the availability, URL and unavailable-message fields of a basket image response, and
 * can rebuild an equivalent response object from them.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.WFBasketImage

class BasketImageDataModel(basketImage: WFBasketImage) : BaseDataModel() {

    val isAvailable: Boolean
    val url: String?
    val imageUnavailableString: String?

    init {
        this.isAvailable = basketImage.b_available
        this.url = basketImage.url
        this.imageUnavailableString = basketImage.image_unavailable_string
    }

    /**
     * Each read builds a new response object from the stored values, so setting fields on the
     * returned object does not change this model.
     */
    val basketImage: WFBasketImage
        get() {
            val image = WFBasketImage()
            image.b_available = isAvailable
            image.url = url
            image.image_unavailable_string = imageUnavailableString

            return image
        }
}
