package listservice.util

import app.lists.rename.isFavorite
import app.product.match.DefaultMatchChecker
import listservice.model.FavoriteSku

/**
 * Whether a product, by its SKU, is among the customer's favorited SKUs, with no options selected.
 */
object FavoriteStatusChecker {
    fun isFavorited(sku: String?, favoriteSkus: List<FavoriteSku>): Boolean =
        DefaultMatchChecker.isFavorite(sku, itemTypeProducts = favoriteSkus)
}
