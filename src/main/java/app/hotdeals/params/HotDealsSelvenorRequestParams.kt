/*
 * Keys a request by SKU, reference ID and a SelvenorRequest, all stored as strings in the request
 * map.
 */
package app.hotdeals.params

data class HotDealsSelvenorRequestParams(val sku: String,
                                            val refId: String,
                                            val selvenorRequest: app.browse.model.SelvenorRequest) : app.data.loader.key.RequestKey {
    /**
     * The SelvenorRequest goes in as its own toString text.
     */
    override fun toRequestMap() = mapOf(
            "hotdeals_selvenor_sku" to sku,
            "hotdeals_selvenor_refid" to refId,
            "hotdeals_selvenor_selvenor_request" to selvenorRequest.toString())
}
