package app.lists.rename

import app.product.match.MatchChecker
import listservice.model.FavoriteSku

/**
 * Whether [sku], with the given selected options (none by default), is among the favorited
 * [itemTypeProducts], as the checker decides.
 */
fun MatchChecker.isFavorite(
    sku: String?,
    selectedOptionIds: List<Long> = emptyList(),
    itemTypeProducts: List<FavoriteSku>
): Boolean = isProductMatch(sku, selectedOptionIds, itemTypeProducts)
