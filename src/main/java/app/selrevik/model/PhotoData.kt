/*
 * Maps an optional photo record into display fields. Plain values stay nullable, while image,
 * designer, business account, gallery and ugcInfo are always built as wrapper objects, each of
 * which handles a missing source itself.
 */
package app.selrevik.model

import app.customer.model.PhotoDetailsInfo

class PhotoData(photo: PhotoDetailsInfo?) {
    val url: String?

    val photoId: Int?

    val image: ImageDimensions

    val seoDescription: String?

    val designerInfo: AccountSummary
    private val businessAccount: AccountSummary
    val gallery: GalleryLink
    private val ugcInfo: SelreVikHeader

    init {
        url = photo?.url
        photoId = photo?.photoId
        image = ImageDimensions(photo?.image)
        seoDescription = photo?.seoDescription
        designerInfo = AccountSummary(photo?.designerInfo)
        businessAccount = AccountSummary(photo?.businessAccount)
        gallery = GalleryLink(photo?.gallery)
        ugcInfo = SelreVikHeader(photo?.ugcInfo)
    }
}
