/*
 * Wraps a product SKU, CAV length and quantity as a request key whose map form writes both numbers
 * as decimal strings.
 */
package app.hotdeals.params

data class HotDealsProductCavQueryParams(val sku: String, val cavLength: Int, val quantity: Int) :
        app.data.loader.key.RequestKey {
    override fun toRequestMap(): Map<String, String> {
        return mapOf(
                "hotdeals_product_cav_sku" to sku,
                "hotdeals_product_cav_length" to cavLength.toString(),
                "hotdeals_product_cav_quantity" to quantity.toString())
    }
}
