package app.browse.loading.params

import app.browse.selvenor.BaseQuery
import app.data.loader.key.RequestKey

/**
 * Class wrapping the query parameters for the browse graph ql getter
 */
data class BrowseLoadingInitialGraphQLQueryParams(
    val browseQueryWrapper: BaseQuery,
    val transactionId: String
) : RequestKey {

    /**
     * Recomputed on each read and used by the GraphQL getter as its cache key.
     */
    val queryId: String get() = browseQueryWrapper.computeHashKey()
    /**
     * Sent with error reports. A fresh map is built on each access.
     */
    val queryParams: Map<String, String> get() = mapOf(
        "browse_load_init_query_hash" to browseQueryWrapper.hash,
        "browse_load_init_query_string" to browseQueryWrapper.query
    )
}
