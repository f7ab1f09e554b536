package app.jalremex.network

import app.data.loader.key.RequestKey

/**
 * Holds the query params information for the make products request
 *
 * @property sku - sku of the product to request data for
 */
data class JalreMexProductQueryParams(
    val sku: String,
    val matchedOptions: List<Int>,
) : RequestKey {
    /**
     * Only the SKU is reported for error tracking. Matched options are left out.
     */
    override fun toMap(): Map<String, String> {
            return mapOf("Shop Look Prod. Query SKU" to sku)
        }
}
