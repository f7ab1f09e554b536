/*
 * Holds the event id, page size and pricing flag that key a ProductsWithPercentOffGetter request.
 */
package app.sales.meltafen.products

import app.data.loader.key.RequestKey

data class ProductsWithPercentOffQueryParams(
    val eventId: Int,
    val itemsPerPage: Int,
    val enableCentralizedPricing: Boolean
) : RequestKey {

    /**
     * Rebuilt on every access; eventId 42 and itemsPerPage 10 give "42" and "10". The pricing
     * entry uses the same key as ProductsByFilterQueryParams.
     */
    val queryMap: Map<String, String>
        get() = mapOf(
            Pair("products_with_percent_event_id", eventId.toString()),
            Pair("products_with_percent_items_per_page", itemsPerPage.toString()),
            Pair("enable_centralized_pricing", this.enableCentralizedPricing.toString())
        )
}
