/*
 * Carries the page type and favorite products for a favorites request, giving it value equality so
 * that two keys with equal contents match.
 */
package favorites.params

import app.data.loader.key.RequestKey
import listservice.model.FavoriteSku

/**
 * Parameters for getting the favorite items of the given products on the given page type.
 */
class GetFavoriteItemsParams(val pageType: String, val products: List<FavoriteSku>) : RequestKey {
    /**
     * Two keys are equal only when they have the same page type and equal product lists, compared
     * element by element in order.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is GetFavoriteItemsParams) {
            return false
        }
        return if (pageType != o.pageType) {
            false
        } else products == o.products
    }

    override fun hashCode(): Int {
        // The hash combines the page type and products with the usual multiplier of 31, so keys
        // that are equal always share a hash.
        var result = pageType.hashCode()
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "PDPGetFavoriteItemsParams(" +
                "pageType=" + pageType +
                ", products=" + products +
                ')'.toString()
    }
}
