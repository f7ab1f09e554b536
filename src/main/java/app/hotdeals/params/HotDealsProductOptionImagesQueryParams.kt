/*
 * Keys an option images request by SKU and a list of option IDs.
 */
package app.hotdeals.params

data class HotDealsProductOptionImagesQueryParams(val sku: String, val optionIds: List<Int>) :
        app.data.loader.key.RequestKey {
    override fun toRequestMap(): Map<String, String> {
        // The IDs come from List.toString, so [1, 2] and [2, 1] give different values.
        return mapOf(
                "hotdeals_product_option_images_sku" to sku,
                "hotdeals_product_options_images_option_ids" to optionIds.toString())
    }
}
