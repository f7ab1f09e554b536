/*
 * Holds brand details that Gson fills from the JSON keys named in the SerializedName annotations.
 * Setters are private, so outside Kotlin code can only read the values. Equality, hashing and text
 * form cover all five fields.
 */
package d.a.v2.responses

import com.google.gson.annotations.SerializedName

class BrandData {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("averageRating")
    var averageRating: Float? = null
        private set

    @SerializedName("ratingCount")
    var ratingCount: Int? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("logo")
    var logo: Logo? = null
        private set

    /**
     * Compares field by field. logo compares through Logo.equals, which looks only at its id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandData) return false

        if (name != other.name) return false
        if (averageRating != other.averageRating) return false
        if (ratingCount != other.ratingCount) return false
        if (url != other.url) return false
        if (logo != other.logo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        // The count goes in as its plain int value, with null treated as 0. equals still tells
        // null and 0 apart, so only the hashes collide. An instance with every field null hashes
        // to 0.
        result = 31 * result + (ratingCount ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "BrandData(name=$name, averageRating=$averageRating, ratingCount=$ratingCount, url=$url, logo=$logo)"
    }


}
