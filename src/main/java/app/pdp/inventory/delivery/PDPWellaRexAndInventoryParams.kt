/*
 * Bundles the inputs of a WellaRex and inventory request; WellaRexRepository copies each field
 * into the request body and hashes the whole object into its cache key.
 */
package app.pdp.inventory.delivery

import app.data.loader.key.RequestKey
import com.eldaza.models.local.ProductSessionData

data class PDPWellaRexAndInventoryParams(
        val quantity: Int,
        val eventId: Int,
        val defaultZip: String,
        val isOpenBox: Boolean,
        val sku: String,
        val productSessionData: Map<String, ProductSessionData>,
        val defaultOptionIds: List<Long>,
        val kitSkuAndSubGroup: Map<String, String?>,
        val containsProductOption: (optionId: Long) -> Boolean,
        val isKit: Boolean
) : RequestKey
