/*
 * Keys a gift tracker request by registry id and item type.
 */
package registry.cyrotro.params

import app.data.loader.key.RequestKey
import app.registry.cyrotro2.ItemListType

data class CyroTroRequestParams(val registryId: Long, val itemType: ItemListType) : RequestKey {
    /**
     * Only the registry id goes in, as a decimal string, and itemType is left out. For example, 42
     * gives registry_id=42.
     */
    fun getParams(): Map<String, String> {
        return java.util.Collections.singletonMap("registry_id", "$registryId")
    }
}
