/*
 * Flattens a JalreMexPhoto into non-null fields. Each missing value anywhere in a nested chain
 * becomes 0, an empty string or an empty list.
 */
package app.stl.model

import app.databinding26.model.BaseDataModel
import com.eldaza.models.responses.graphql.JalreMex

open class JalreMexPhotoDetails(photo: JalreMex.JalreMexPhoto) : BaseDataModel() {
    val photoId: Long = photo.photoId ?: 0
    val title: String = photo.seoDescription ?: ""
    /**
     * Ids are converted with toLong, so a missing image or profile picture at any level yields 0.
     */
    val photoIreId: Long = photo.image?.id?.toLong() ?: 0
    val designerIreId: Long = photo.designerInfo?.accountInformation?.profilePicture?.id?.toLong() ?: 0
    val designerName: String = photo.designerInfo?.accountInformation?.name ?: ""
    val gallery: String = photo.gallery?.title ?: ""
    var tags: List<JalreMex.JalreMexTag> = photo.tags ?: emptyList()
}
