package app.favoritestatus.resolver

import listservice.model.FavoriteSku

/**
 * Reads a product's favorite state from the favorite statuses the lists service returned.
 */
object FavoriteStatusResolver {

    /**
     * True when [favoriteSkus] holds an entry for [sku] that the service marked as favorited. A
     * sku with no entry is not favorited.
     */
    fun isSkuFavorited(sku: String, favoriteSkus: List<FavoriteSku>): Boolean =
        favoriteSkus.any { it.sku == sku && it.isSkuFavorited }
}
