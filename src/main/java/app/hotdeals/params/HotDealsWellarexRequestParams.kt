/*
 * Keys a request by one CartProductRequest, storing its toString text as the only pair passed to
 * CollectionUtils.mapOfPair.
 */
package app.hotdeals.params

import app.di.providers.CollectionUtils

data class HotDealsWellarexRequestParams(val productWellaRexAndInventory: app.checkout.request.CartProductRequest) :
        app.data.loader.key.RequestKey {
    override fun toRequestMap(): Map<String, String> {
        return CollectionUtils.mapOfPair(
                "hotdeals_product_wellarex_and_inventory" to productWellaRexAndInventory.toString()
        )
    }
}
