/*
 * Pairs a browse query with a transaction id so it can serve as a request key.
 */
package browse.query

import app.browse.selvenor.BaseQuery
import app.data.loader.key.RequestKey

data class BrowseQueryParams(val browseQueryWrapper: BaseQuery, val transactionId: String) : RequestKey {

    fun getWrapperKey() = browseQueryWrapper.computeHashKey()

    /**
     * Exposes the query's hash and query string under two fixed parameter names.
     */
    fun buildQueryParams(): Map<String, String> = mapOf(
        "browse_query_hash" to browseQueryWrapper.hash,
        "browse_query_string" to browseQueryWrapper.query,
    )
}
