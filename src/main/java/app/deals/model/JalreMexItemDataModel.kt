/*
 * Flattens a collection item into the fields one carousel tile shows. When the item has no photo
 * model, the ids fall back to 0 and the text fields to empty strings, while the photo ireId and
 * the link come straight from the item.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class JalreMexItemDataModel(item: CollectionItem, val clickLocation: String) : BaseDataModel() {
    val photoId = item.photoModel?.photoId ?: 0
    val title = item.photoModel?.roomDesc ?: ""
    val photoIreId = item.imageIreid
    val designerIreId = item.photoModel?.companyProfilePicIreId?.toLong() ?: 0L
    val designerName = item.photoModel?.companyName ?: ""
    val gallery = item.photoModel?.galleryTitle ?: ""
    val link = item.url
}
