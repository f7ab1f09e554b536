/*
 * Holds the photo details Gson fills from the seoDescription, id and url keys, behind private
 * setters. Value equality and the hash both cover all three fields.
 */
package d.a.v2.responses

import com.google.gson.annotations.SerializedName

class STLPhotoData() {

    @SerializedName("seoDescription")
    var seoDescription: String? = null
        private set

    @SerializedName("id")
    var photoId: Long? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is STLPhotoData) return false

        if (seoDescription != other.seoDescription) return false
        if (photoId != other.photoId) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // A null description seeds the hash at 0. For example, an instance with only photoId 2 set
        // gives (0 * 31 + 2) * 31 + 0 = 62.
        var result = seoDescription?.hashCode() ?: 0
        result = 31 * result + (photoId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }



    override fun toString(): String {
        return "STLPhotoData(seoDescription=$seoDescription, photoId=$photoId, url=$url)"
    }


}
