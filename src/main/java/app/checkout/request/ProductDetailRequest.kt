/*
 * Describes a product detail lookup by sku, store and ds, which can be serialized by Gson as a
 * body or turned into query parameters, with a request path and a time-to-live constant for
 * callers.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

class ProductDetailRequest(
    @SerializedName(SKU_KEY)
    private val sku: String,
    @SerializedName(STORE_ID_KEY)
    private val storeId: Int,
    @SerializedName(DS_KEY)
    private val ds: Long
) {
    @SerializedName("is_collection_model")
    private var isIsCollectionModel = false
    @SerializedName("user_type_id")
    private var userTypeId = 0

    /**
     * Uses the same keys Gson writes, always adds use_view_schema set to "true", and leaves out
     * the two var fields.
     */
    fun toQueryMap(): Map<String, String> {
        return mapOf(
            STORE_ID_KEY to storeId.toString(),
            SKU_KEY to sku,
            DS_KEY to ds.toString(),
            USE_VIEW_SCHEMA_KEY to "true"
        )
    }

    companion object {
        private const val STORE_ID_KEY = "store_id"
        private const val SKU_KEY = "sku"
        private const val DS_KEY = "ds"
        private const val USE_VIEW_SCHEMA_KEY = "use_view_schema"

        const val PATH = "/v/product/detail"
        const val TIME_TO_LIVE: Int = 600
    }
}
