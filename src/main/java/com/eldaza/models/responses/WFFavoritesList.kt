/*
 * Describes one favorites list with its id, name, item count, sharing and owner fields, image and
 * store data, and an item connection. Every constructor parameter has a default, so on the JVM the
 * class gets a no-argument constructor. Gson can then build it and keep those defaults for absent
 * keys. equals matches on four fields, hashCode mixes in all eighteen, and toString prints every
 * field.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFFavoritesList(
    @SerializedName("date_updated") private var dateUpdated: Long? = null,
    @SerializedName("list_id") var listId: Long = 0,
    @SerializedName("shareGuid") private var uuid: String? = null,
    @SerializedName("customerId") private var customerId: String? = null,
    @SerializedName("list_name") var listName: String = "",
    @SerializedName("type") private var type: String? = null,
    @SerializedName(value = "item_count", alternate = ["itemCount"]) private var itemCount: Int = 0,
    @SerializedName("url") private var url: String? = null,
    @SerializedName("itemConnection") private var items: FavoritesItemConnection = FavoritesItemConnection(),
    @SerializedName("item_id") private var itemId: Long = 0,
    @SerializedName("image_url_large") private var imageUrlLarge: String? = null,
    @SerializedName("image_url_small") private var imageUrlSmall: String? = null,
    @SerializedName("favorited_store") private var favoritedStore: Long = 0,
    @SerializedName("favorited_store_name") private var favoritedStoreName: String? = null,
    @SerializedName("option_id_array") private var optionIdArray: List<Long>? = null,
    @SerializedName("sku") private var sku: String? = null,
    @SerializedName("product") private var product: WFProduct? = null,
    @SerializedName("isPublic") private var isPublic: Boolean = false
) : BrowseSimpleResponse, Serializable {


    /**
     * Override [equals] instead of comparing the memory address of [WFFavoritesList]
     * objects.
     */
    override fun equals(other: Any?): Boolean {
        // The safe cast turns null or any other type into null, which equals reports as false. No
        // identity check comes first, so an instance equals itself through the same four-field
        // comparison.
        val list = other as? WFFavoritesList?
        return if (list == null) {
            false
        } else (list.listId == listId
                && list.listName == listName
                && list.itemCount == itemCount
                && list.sku == sku)
    }

    override fun hashCode(): Int {
        // Folds every field in declaration order with the 31 multiplier, counting a null as 0 and
        // isPublic as 1 or 0. Long fields use Long.hashCode, which XORs the high and low 32 bits.
        var result = dateUpdated?.hashCode() ?: 0
        result = 31 * result + listId.hashCode()
        result = 31 * result + (uuid?.hashCode() ?: 0)
        result = 31 * result + (customerId?.hashCode() ?: 0)
        result = 31 * result + listName.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + itemCount
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + itemId.hashCode()
        result = 31 * result + (imageUrlLarge?.hashCode() ?: 0)
        result = 31 * result + (imageUrlSmall?.hashCode() ?: 0)
        result = 31 * result + favoritedStore.hashCode()
        result = 31 * result + (favoritedStoreName?.hashCode() ?: 0)
        result = 31 * result + (optionIdArray?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (product?.hashCode() ?: 0)
        result = 31 * result + (if (isPublic) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "WFFavoritesList(dateUpdated=$dateUpdated, listId=$listId, uuid=$uuid, customerId=$customerId, " +
                "listName=$listName, type=$type, itemCount=$itemCount, url=$url, items=$items, itemId=$itemId, " +
                "imageUrlLarge=$imageUrlLarge, imageUrlSmall=$imageUrlSmall, favoritedStore=$favoritedStore, " +
                "favoritedStoreName=$favoritedStoreName, optionIdArray=$optionIdArray, sku=$sku, " +
                "product=$product, isPublic=$isPublic)"
    }

    companion object {
        /**
         * Java serialization checks this value when reading a stored instance, and a mismatch
         * makes deserialization fail.
         */
        private const val serialVersionUID = -8740246591361396444L
    }
}
