/*
 * Contract for deciding whether a SKU with chosen options matches a favorite.
 */
package app.product.match

import listservice.model.FavoriteSku

interface MatchChecker {
    fun isProductMatch(
        sku: String?,
        selectedOptionIds: List<Long>,
        potentialProductMatches: List<FavoriteSku>
    ): Boolean
}
