/*
 * Key holding the one SKU to look up, exposed as lookup_sku by getQueryParams.
 */
package listservice.request

import app.data.loader.key.RequestKey

/**
 * Favorites Data Request
 */
data class FavoritedListsRequestParams constructor(
    val sku: String
) : RequestKey {
    fun getQueryParams(): Map<String, String> {
        return mapOf("lookup_sku" to sku)
    }
}
