/*
 * Request key bundling a request path, query map and transaction id, with a derived cache key.
 */
package browse.query

import app.data.loader.key.RequestKey
import java.util.Locale

data class BrowseRequestParams(
    val currentRequestPath: String,
    val queryMap: Map<String, String>,
    val transactionId: String,
) : RequestKey {

    /**
     * Adds the path hash to the hash of the lowercased values list, so query keys and the
     * transaction id are ignored, and Int overflow wraps.
     */
    fun computeCacheKey() =
        "${currentRequestPath.hashCode() + queryMap.values.toString().lowercase(Locale.getDefault()).hashCode()}"

    fun buildRequestMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["browse_request_path"] = currentRequestPath
        // Query entries go in after the path, so a query key named browse_request_path would
        // replace it.
        map.putAll(queryMap)
        return map
    }
}
