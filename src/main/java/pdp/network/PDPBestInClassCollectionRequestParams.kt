/*
 * Request key for the collections query, holding a sku, a feature and option ids; its query map
 * carries only the sku and the feature.
 */
package pdp.network

import app.data.loader.key.RequestKey

data class PDPBestInClassCollectionRequestParams  (
        val sku: String,
        val feature: String,
        val options: List<Int>
): RequestKey {
    fun toQueryMap(): Map<String, String> {
        return mapOf(Pair("sku", sku)
                , Pair("feature", feature))
    }
}
