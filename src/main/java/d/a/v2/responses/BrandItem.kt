/*
 * Models one brand entry of a list as read by Gson, with nested BrandData. The id falls back to 0
 * when absent, while the other fields stay null. equals, hashCode and toString span all six fields
 * and reach into BrandData.
 */
package d.a.v2.responses

import com.google.gson.annotations.SerializedName

class BrandItem() {

    @SerializedName("id")
    var itemId: Long = 0
        private set

    @SerializedName("listID")
    var listId: Long? = null
        private set

    /**
     * Declared val with no setter, unlike its siblings, so Kotlin code can never assign it.
     */
    @SerializedName("storeID")
    val storeId: Int? = null

    @SerializedName("dateUpdated")
    var dateUpdated: String? = null
        private set

    @SerializedName("brandID")
    var brandId: String? = null
        private set

    @SerializedName("brandData")
    var brandData: BrandData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandItem) return false

        // itemId is a non-null Long compared by value. The nullable fields compare by equals,
        // where null matches only null.
        if (itemId != other.itemId) return false
        if (listId != other.listId) return false
        if (storeId != other.storeId) return false
        if (dateUpdated != other.dateUpdated) return false
        if (brandId != other.brandId) return false
        if (brandData != other.brandData) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields combine with multiplier 31 in declaration order, and nulls contribute 0, so
        // reordering the lines changes the hashes.
        var result = itemId.hashCode()
        result = 31 * result + (listId?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (dateUpdated?.hashCode() ?: 0)
        result = 31 * result + (brandId?.hashCode() ?: 0)
        result = 31 * result + (brandData?.hashCode() ?: 0)
        return result
    }


    /**
     * The text form is labelled Brands, not BrandItem.
     */
    override fun toString(): String {
        return "Brands(itemId=$itemId, listId=$listId, storeId=$storeId, dateUpdated=$dateUpdated, brandId=$brandId, brandData=$brandData)"
    }


}
