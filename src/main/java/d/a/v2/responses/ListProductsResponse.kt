/*
 * Describes one product entry of a list as filled in by Gson: ids, SKU, store, update time,
 * selected option ids and the nested GraphQL product data. Setters are private, so values come
 * from deserialization or the defaults. Equality covers all seven fields, and the hash mixes them
 * in the same order.
 */
package d.a.v2.responses

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class ListProductsResponse {
    @SerializedName("id")
    var itemId: Long? = null
        private set

    @SerializedName("listID")
    var listId: Long? = null
        private set

    @SerializedName("SKU")
    var sku: String? = null
        private set

    @SerializedName("storeID")
    var storeId: Int? = null
        private set

    @SerializedName("dateUpdated")
    var dateUpdated: String? = null
        private set

    /**
     * Starts as an empty list rather than null, so readers can iterate it without a null check
     * when the key is absent from the JSON.
     */
    @SerializedName("optionIDs")
    var optionIds: List<Long> = listOf()
        private set

    @SerializedName("productData")
    var productDataWrapper: GraphQLProductResponse? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListProductsResponse) return false

        if (itemId != other.itemId) return false
        if (listId != other.listId) return false
        if (sku != other.sku) return false
        if (storeId != other.storeId) return false
        if (dateUpdated != other.dateUpdated) return false
        if (optionIds != other.optionIds) return false
        if (productDataWrapper != other.productDataWrapper) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses Kotlin's nullable hashCode extension, which yields 0 for a null id.
        var result = itemId.hashCode()
        result = 31 * result + (listId?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        // storeId enters as its int value, with null counted as 0.
        result = 31 * result + (storeId ?: 0)
        result = 31 * result + (dateUpdated?.hashCode() ?: 0)
        // List hashes are content-based and order-sensitive, so the same option ids in the same
        // order always hash alike.
        result = 31 * result + optionIds.hashCode()
        result = 31 * result + (productDataWrapper?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text form is labelled ListsProductsGraphQLResponse rather than with this class's
        // name.
        return "ListsProductsGraphQLResponse(itemId=$itemId, listId=$listId, sku=$sku, storeId=$storeId, dateUpdated=$dateUpdated, optionIds=$optionIds, productDataWrapper=$productDataWrapper)"
    }


}
