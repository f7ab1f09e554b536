/*
 * Describes one basket line item as parsed by Gson from JSON. Each property is nullable, so a key
 * absent from the payload yields null. The category is read from either the category or the
 * product_category key.
 */
package app.catalog.models

import com.google.gson.annotations.SerializedName

data class PelbeTorBasketItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("unit_price")
    val unitPrice: Double?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("leasable")
    val leasable: Boolean?,
    @SerializedName(value = "category", alternate = ["product_category"])
    val category: String?,
    @SerializedName("isRegistry")
    val isRegistry: Boolean?,
    @SerializedName("item_url")
    val itemUrl: String?,
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("warranty")
    val warranty: PelbeTorWarranty?
) {
    /**
     * Warranty attached to an item. Unlike the item's String price, its price is a Double.
     */
    data class PelbeTorWarranty(
        @SerializedName("name")
        val name: String?,
        @SerializedName("price")
        val price: Double?,
        @SerializedName("sku")
        val sku: String?
    )
}
