/*
 * Converts an optional photo model into a photo data model through PhotoModelDetails, substituting
 * a default PhotoModel for null.
 */
package app.homepage.tarot.parser

import app.cards.model.PhotoDataModelGraphQL as PhotoDataModel
import homepage.models.PhotoModel

class UgcPhotoModelParser(
    private val ugcInfoParser: UgcInfoParser,
) {
    fun parsePhotoModel(photoModelGraphQL: PhotoModel?): PhotoDataModel {

        val photoModelDetails = PhotoModelDetails(photoModelGraphQL ?: PhotoModel(), ugcInfoParser)

        return PhotoDataModel(
            designerInfoIreId = photoModelDetails.designerInfoIreId,
            designerInfoName = photoModelDetails.ugcName ?: photoModelDetails.designerInfoName,
            galleryTitle = photoModelDetails.galleryTitle,
            imageIreId = photoModelDetails.imageIreId,
            photoId = photoModelDetails.photoId,
            seoDescription = photoModelDetails.seoDescription,
            url = photoModelDetails.ugcUrl ?: photoModelDetails.url,
        )
    }
}
