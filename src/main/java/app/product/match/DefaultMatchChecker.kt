/*
 * Decides whether a SKU is a favorite match, using only the first candidate with the same SKU; if
 * there is no such candidate, the result is false.
 */
package app.product.match

import listservice.model.FavoriteSku

object DefaultMatchChecker : MatchChecker {
    override fun isProductMatch(
        sku: String?,
        selectedOptionIds: List<Long>,
        potentialProductMatches: List<FavoriteSku>
    ) = when {
        selectedOptionIds.isEmpty() -> potentialProductMatches.firstOrNull { it.sku == sku }?.isSkuFavorited ?: false
        else -> potentialProductMatches.firstOrNull { it.sku == sku }?.run {
            // With options selected, the candidate needs all of them and must be favorited with
            // options.
            hasAllOptions(selectedOptionIds) && isSkuFavoritedWithOptions
        } ?: false
    }

    const val PAGE_SIZE = 6
    /**
     * One more than PAGE_SIZE, so it is 7.
     */
    const val PAGINATION_SIZE = PAGE_SIZE + 1
}
