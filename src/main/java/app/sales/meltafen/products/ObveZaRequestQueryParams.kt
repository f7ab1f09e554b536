/*
 * Holds the paging values for an ObveZa query. Because it is a data class, two keys with equal
 * values are equal.
 */
package app.sales.meltafen.products

import app.data.loader.key.RequestKey

/**
 * ObveZa API query parameters.
 */
data class ObveZaRequestQueryParams(
    val limit: Int,
    val offset: Int,
    val eventsLimit: Int,
    val eventsOffset: Int
) : RequestKey {
    /**
     * Each Int becomes its decimal text, so a limit of 20 gives "20", and mapOf keeps this key
     * order.
     */
    fun toQueryMap(): Map<String, String> = mapOf(
        "sales_hub_query_limit" to limit.toString(),
        "sales_hub_query_offset" to offset.toString(),
        "sales_hub_query_events_limit" to eventsLimit.toString(),
        "sales_hub_query_events_offset" to eventsOffset.toString()
    )
}
