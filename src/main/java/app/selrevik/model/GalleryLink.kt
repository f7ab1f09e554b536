/*
 * Copies a gallery's id, title and url, each null when the gallery is missing, and exposes only
 * the title.
 */
package app.selrevik.model

import app.customer.model.GalleryInfo

class GalleryLink(galleryInfo: GalleryInfo?) {

    private val id: Int?

    val title: String?

    private val url: String?

    init {
        id = galleryInfo?.id
        title = galleryInfo?.title
        url = galleryInfo?.url
    }
}
