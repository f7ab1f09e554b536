/*
 * Converts an optional photo model into a photo data model through PhotoModelDetails and passes
 * fields through unchanged. The designer name and plain url are used even when user-generated
 * values exist.
 */
package app.homepage.tarot.parser

import app.cards.model.PhotoDataModelGraphQL as PhotoDataModel
import homepage.models.PhotoModel

class UcgPhotoModelParser(
    private val ucgInfoParser: UgcInfoParser,
) {
    fun parseUcgPhotoModel(photoModelGraphQL: PhotoModel?): PhotoDataModel {

        // A null input is replaced by a default PhotoModel, so the result holds whatever defaults
        // PhotoModelDetails derives from it.
        val photoModelDetails = PhotoModelDetails(photoModelGraphQL ?: PhotoModel(), ucgInfoParser)

        return PhotoDataModel(
            designerInfoIreId = photoModelDetails.designerInfoIreId,
            designerInfoName = photoModelDetails.designerInfoName,
            galleryTitle = photoModelDetails.galleryTitle,
            imageIreId = photoModelDetails.imageIreId,
            photoId = photoModelDetails.photoId,
            seoDescription = photoModelDetails.seoDescription,
            url = photoModelDetails.url,
        )
    }
}
