/*
 * Request key holding a registry id. Because it is a data class, two keys with the same id are
 * equal.
 */
package d.a.registry.request

import app.data.loader.key.RequestKey

data class RegistryAllItemsRequestParams(val registryId: Long): RequestKey {
    fun toQueryParams(): Map<String, String> {
        // For registryId 42, the map holds the single entry "registry_id" to "42".
        val queryMap = "registry_id" to registryId.toString()
        return mapOf(queryMap)
    }
}
