/*
 * Keys a full product request by SKU, initial option IDs, CAV length and quantity; each value
 * becomes a string, so quantity 2 maps to "2".
 */
package app.hotdeals.params

data class HotDealsProductQueryParams
    (val sku: String, val initialOptions: List<Int>, val cavLength: Int, val quantity: Int) :
        app.data.loader.key.RequestKey {
    override fun toRequestMap() = mapOf(
            "hotdeals_product_sku" to sku,
            "hotdeals_product_initial_options" to initialOptions.toString(),
            "hotdeals_product_cav_length" to cavLength.toString(),
            "hotdeals_product_quantity" to quantity.toString())
}
