/*
 * Carries the single flag for the basket dropdown request, plus its tracking entry.
 */
package app.tarot.getters

import app.data.loader.key.RequestKey

data class HomepageItemsInCartQueryParams(
    val shouldSkipGiftCards: Boolean
) : RequestKey {
    fun getTrackingParams() = mapOf(
        "Homepage Items In Card Query ShouldSkipGiftCards" to shouldSkipGiftCards.toString()
    )
}
