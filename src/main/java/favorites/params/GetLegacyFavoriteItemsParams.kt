/*
 * Carries the SKUs for a legacy favorites request and turns them into a request map.
 */
package favorites.params

import app.data.loader.key.RequestKey

class GetLegacyFavoriteItemsParams(val skus: List<String>) : RequestKey {

    override fun toRequestMap(): Map<String, String> {
        // The SKUs are joined with commas in list order, so ["a", "b"] becomes "a,b" under the
        // "skus" key.
        val skuString: String = skus.joinToString(separator = ",")
        return mapOf("skus" to skuString)
    }

    /**
     * Equality and the hash both depend only on the SKU list, which includes its order.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is GetLegacyFavoriteItemsParams) return false
        return skus == o.skus
    }

    override fun hashCode(): Int {
        return skus.hashCode()
    }

    override fun toString(): String {
        return "PDPGetLegacyFavoriteItemsParams(" +
                "skus=" + skus +
                ')'.toString()
    }
}
