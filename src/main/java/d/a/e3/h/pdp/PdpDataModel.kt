package d.a.e3.h.pdp

/**
 * What an order item needs to open its product page: the store the product belongs to, its sku
 * for the native page, and its url for any other store. Each may be missing.
 */
data class PdpDataModel(
    val storeId: Long?,
    val sku: String?,
    val url: String?
)
