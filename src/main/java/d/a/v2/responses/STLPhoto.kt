/*
 * Models one photo entry of a list as read by Gson, with nested STLPhotoData. The id defaults to 0
 * and the other fields to null. equals, hashCode and toString cover all six fields and reach into
 * STLPhotoData for the nested data.
 */
package d.a.v2.responses

import com.google.gson.annotations.SerializedName

class STLPhoto() {

    @SerializedName("id")
    var itemId: Long = 0
        private set

    @SerializedName("listID")
    var listId: Long? = null
        private set

    /**
     * Has no setter at all, unlike the other fields, so Kotlin code can only read it.
     */
    @SerializedName("storeID")
    val storeId: Int? = null

    @SerializedName("dateUpdated")
    var dateUpdated: String? = null
        private set

    @SerializedName("stlPhotoID")
    var stlPhotoId: String? = null
        private set

    @SerializedName("stlPhotoData")
    var stlPhotoData: STLPhotoData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is STLPhoto) return false

        if (itemId != other.itemId) return false
        if (listId != other.listId) return false
        if (storeId != other.storeId) return false
        if (dateUpdated != other.dateUpdated) return false
        if (stlPhotoId != other.stlPhotoId) return false
        if (stlPhotoData != other.stlPhotoData) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields combine in declaration order with multiplier 31, and a null field adds 0. For
        // example, an instance with only itemId 5 set hashes to 5 * 31^5 = 143145755.
        var result = itemId.hashCode()
        result = 31 * result + (listId?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (dateUpdated?.hashCode() ?: 0)
        result = 31 * result + (stlPhotoId?.hashCode() ?: 0)
        result = 31 * result + (stlPhotoData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "STLPhoto(itemId=$itemId, listId=$listId, storeId=$storeId, dateUpdated=$dateUpdated, stlPhotoId=$stlPhotoId, stlPhotoData=$stlPhotoData)"
    }


}
