package listservice.model

import com.google.gson.annotations.SerializedName

class FavoriteSku @JvmOverloads constructor(
    @field:SerializedName("SKU") val sku: String,
    @field:SerializedName("optionIDs") val optionIds: List<Long> = listOf()
) {
    // Determines if a sku is or isn't favorited. It's a transient field that is not
    // Gson serialized nor is it expected within a JSON response
    @Transient
    var isSkuFavorited: Boolean = false

    // Determines if a sku is or isn't favorited with selected options. It's a transient field
    // that is not Gson serialized nor is it expected within a JSON response
    @Transient
    var isSkuFavoritedWithOptions: Boolean = false

    /**
     * List of all favorited option Ids that match the options Ids chosen by the customer (if
     * any). To fully qualify this Sku as a match, its [allMatches] list should have at least
     * one id for every optionIDs list on the customer page.
     *
     *
     * This is a transient field that is not Gson serialized nor is it expected within a JSON
     * response
     */
    @Transient
    var allMatches: ArrayList<Long> = ArrayList()

    /**
     * Determines if the sku is fully qualified by its option Ids
     */
    fun hasAllOptions(optionIds: List<Long>): Boolean = allMatches.containsAll(optionIds)
}
