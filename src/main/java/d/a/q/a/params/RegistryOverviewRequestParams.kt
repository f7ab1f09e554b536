/*
 * Identifies one overview-cards request by index and transaction id; toQueryParams exposes only
 * the index, so 2 becomes {"index" to "2"}.
 */
package d.a.q.a.params

import app.di.providers.CollectionUtils
import app.data.loader.key.RequestKey

data class RegistryOverviewRequestParams(
    val index: Int,
    val transactionId: String
) : RequestKey {
    fun toQueryParams(): Map<String, String> =
        CollectionUtils.singletonMap(
            Pair("index", index.toString())
        )
}
