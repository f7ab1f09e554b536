/*
 * Flattens a possibly sparse photo model into non-null fields for the photo parsers, using 0 for
 * missing ids and empty strings for missing text.
 */
package app.homepage.tarot.parser

import app.cards.model.UGCInfoDataModel
import homepage.models.PhotoModel

@Suppress("RK_NULLABLE_CONVERSION_FOR_NONNULL_ARGUMENT")
class PhotoModelDetails(photoModelGraphQL: PhotoModel, ugcInfoParser: UgcInfoParser) {

    private val ugcInfo: UGCInfoDataModel = photoModelGraphQL.ugcInfo.let { ugcInfoGraphQL ->
        UGCInfoDataModel(
            name = ugcInfoGraphQL?.name ?: "",
            url = ugcInfoGraphQL?.url ?: "",
        )
    }

    /**
     * User-generated info is first normalised to empty strings, then empty values turn back into
     * null. This lets callers fall back to designer values with the elvis operator.
     */
    val ugcName: String? = ugcInfo.name.run { this.ifEmpty { null } }
    val ugcUrl = ugcInfo.url.run { this.ifEmpty { null } }

    val designerInfoIreId = photoModelGraphQL.designerInfo?.accountInformation?.profilePicture?.id ?: 0
    val designerInfoName = photoModelGraphQL.designerInfo?.accountInformation?.name ?: ""
    val galleryTitle = photoModelGraphQL.gallery?.title ?: ""
    val imageIreId = photoModelGraphQL.image?.ireId ?: 0
    val photoId = photoModelGraphQL.photoId ?: 0
    val seoDescription = photoModelGraphQL.seoDescription ?: ""
    val url = photoModelGraphQL.url ?: ""
}
