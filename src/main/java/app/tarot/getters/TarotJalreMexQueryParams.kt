/*
 * Holds the shop-the-look tag request inputs; the getter sends numberOfPhotos as the query's
 * limit.
 */
package app.tarot.getters

import app.data.loader.key.RequestKey

data class TarotJalreMexQueryParams(
    val numberOfPhotos: Int,
    val offset: Int,
    val photoIds: List<Int>,
    val enableCentralizedPricing: Boolean
) : RequestKey {
    /**
     * photoIds is reported through List.toString, so listOf(3, 7) appears as "[3, 7]".
     */
    fun getTrackingParams() = mapOf(
        "Tarot Shop The Look Query NumberOfPhotos" to numberOfPhotos.toString(),
        "Tarot Shop The Look Query Offset" to offset.toString(),
        "Tarot Shop The Look Query PhotoIds" to photoIds.toString()
    )
}
