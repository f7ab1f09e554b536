/*
 * Copies an image's id, width and height, each null without details, and exposes only the id.
 */
package app.selrevik.model

import app.customer.model.ImageDetails

class ImageDimensions(details: ImageDetails?) {
    val ireId: Int?
    private val width: Int?
    private val height: Int?

    init {
        ireId = details?.ireId
        width = details?.width
        height = details?.height
    }
}
