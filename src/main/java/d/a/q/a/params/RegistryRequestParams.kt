/*
 * Identifies a registry by Int id for both the registry and your-gifts requests; toQueryParams
 * yields only "registryId", while the private transactionId still counts in data-class equality.
 */
package d.a.q.a.params

import app.di.providers.CollectionUtils
import app.data.loader.key.RequestKey

data class RegistryRequestParams(
    val registryId: Int,
    private val transactionId: String
) : RequestKey {
    fun toQueryParams(): Map<String, String> =
        CollectionUtils.singletonMap(
            Pair("registryId", registryId.toString())
        )
}
