package jalremex.photo.detail.model

import app.databinding26.model.BaseDataModel
import listservice.model.PhotoFavorite
import app.stl.model.JalreMexPhotoDetails
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.graphql.JalreMex.JalreMexPhoto
import com.eldaza.models.responses.graphql.JalreMex.JalreMexRoom
import com.eldaza.models.responses.graphql.JalreMex.JalreMexTag

/**
 * Represents a model for a jalremex photo
 *
 * @param room the shop the look room item
 *
 * @property photoId        the id of the photo
 * @property url            the photo url
 * @property tags           the tags identifying products withing the room photo
 * @property products       the list of products inside this photo
 * @property similarProducts the list of similar products to this product
 * @property isFavorited    flag indicating if this photo is favorited
 * @property similarRooms    a list of room photos similar to this photo
 * @property spaceName      the space represented by this photo
 * @property styleName      the style represented by this photo
 * @property height         height of the room photo
 * @property width          width of the room photo
 */
open class JalreMexPhotoModel(room: JalreMexRoom) : BaseDataModel() {

    /**
     * Missing room fields fall back to 0, empty strings, a default style or empty lists, so these
     * properties are never null.
     */
    val photoId: Long = room.photoId ?: 0
    val url: String = room.url ?: ""
    val photoIreId: Long = room.id?.toLong() ?: 0
    val tags: List<JalreMexTag> = room.tags ?: emptyList()
    val height = room.height
    val width = room.width
    val spaceName: String = room.space?.name ?: ""
    val styleName: String = room.style?.name ?: ""
    val style: JalreMexPhoto.Style = room.style ?: JalreMexPhoto.Style()
    val similarRooms: List<JalreMexPhotoDetails> = room.similarPhotos?.photos?.map { JalreMexPhotoDetails(it) } ?: emptyList()
    /**
     * One product per tag, in tag order. Each is marked as in this room, with the exact-match flag
     * taken from its tag.
     */
    val products: List<JalreMexProductModel> = room.tags?.map { JalreMexProductModel(it.product, it.exactMatch, true) } ?: emptyList()
    /**
     * Customers-also-viewed products of all tags are flattened into one list. For example, tags
     * with 3 and 2 products give 5. Duplicates across tags are kept.
     */
    val similarProducts: List<JalreMexProductModel> = room.tags
            ?.map { it.product?.customersAlsoViewed?.products?.map { JalreMexProductModel(it, false, false) } ?: emptyList() }
            ?.flatten() ?: emptyList()

    var isFavorited: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    // Update the favorited state of this photo
    fun updateFavoritedPhotos(favoritedPhotos: List<PhotoFavorite>) {
        val photos = favoritedPhotos
                .filter { it.photoId == photoId }
        // Only the first entry with a matching photo id counts. With no match, the photo becomes
        // not favorited.
        isFavorited = photos.firstOrNull()?.isPhotoFavorited ?: false
    }

    // Update the favorited state of this photo
    fun updateFavoritedFromItems(list: List<FavoritesItemInterface>) {
        // Replaces the old value: true only when some item's object key equals the photo id as
        // text.
        isFavorited = list.firstOrNull { photoId.toString() == it.objectKey } != null
    }
}
