/*
 * Plain holder for a photo's ids, gallery title, designer and description.
 */
package app.cards.model

data class PhotoDataModelGraphQL(
    val designerInfoIreId: Int,
    val designerInfoName: String,
    val galleryTitle: String,
    val imageIreId: Int,
    val photoId: Int,
    val seoDescription: String,
    val url: String
)
