/*
 * A RequestKey carrying one creator id, which it can also expose as a one-entry string query map.
 */
package app.registry.hub.creator

import app.data.loader.key.RequestKey
import app.di.providers.CollectionUtils

data class RegistryCreatorRequestParams(
    val creatorId: Long
) : RequestKey {

    fun toQueryMap(): Map<String, String> {
        return CollectionUtils.mapOfPair(
            Pair("creatorId", creatorId.toString())
        )
    }
}
