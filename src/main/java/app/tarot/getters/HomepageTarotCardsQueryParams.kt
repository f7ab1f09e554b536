/*
 * Keys one homepage card page by limit, offset and pricing flag; as a data class, two instances
 * with equal values compare equal.
 */
package app.tarot.getters

import app.data.loader.key.RequestKey

data class HomepageTarotCardsQueryParams(
    val limit: Int,
    val offset: Int,
    val enableCentralizedPricing: Boolean
) : RequestKey {
    fun getTrackingParams() = mapOf(
        "Homepage Tarot Cards Query Limit" to limit.toString(),
        "Homepage Tarot Cards Query Offset" to offset.toString()
    )
}
