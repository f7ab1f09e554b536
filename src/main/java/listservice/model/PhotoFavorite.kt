package listservice.model

import com.google.gson.annotations.SerializedName

/**
 * JSON key photoID maps to photoId; isPhotoFavorited always starts false after parsing.
 */
class PhotoFavorite constructor(@field:SerializedName("photoID") val photoId: Long) {
    // Determines if a photo is or isn't favorited. It's a transient field that is not
    // Gson serialized nor is it expected within a JSON response
    @Transient
    var isPhotoFavorited: Boolean = false
}
