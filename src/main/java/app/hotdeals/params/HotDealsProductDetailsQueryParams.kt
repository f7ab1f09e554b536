/*
 * Keys a product details request by SKU, chosen option IDs and current quantity, flattened into a
 * string map.
 */
package app.hotdeals.params

data class HotDealsProductDetailsQueryParams(val sku: String, val optionIds: List<Int>, val currentQuantity: Int) :
        app.data.loader.key.RequestKey {
    override fun toRequestMap(): Map<String, String> {
        // Option IDs are written as text like [3, 7].
        return mapOf(
                "hotdeals_product_details_sku" to sku,
                "hotdeals_product_details_option_ids" to optionIds.toString(),
                "hotdeals_product_details_current_quantity" to currentQuantity.toString())
    }
}
