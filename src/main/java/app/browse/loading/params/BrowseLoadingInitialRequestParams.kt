/*
 * Carries the path, query map and transaction id for the browse repository request, and derives a
 * key and reporting parameters from them.
 */
package app.browse.loading.params

import app.data.loader.key.RequestKey
import java.util.Locale

/**
 * Class wrapping the query parameters for the browse repository Getter
 */
data class BrowseLoadingInitialRequestParams(
    val currentRequestPath: String,
    val queryMap: Map<String, String>,
    val transactionId: String
) : RequestKey {
    /**
     * Query keys are ignored, and values are compared case-insensitively in map order.
     */
    val cacheKey: String get() = (currentRequestPath.hashCode() + queryMap.values.toString().lowercase(Locale.getDefault()).hashCode()).toString()

    val queryParams: Map<String, String> get() = mutableMapOf("browse_load_request_path" to currentRequestPath).apply { putAll(queryMap) }
}
