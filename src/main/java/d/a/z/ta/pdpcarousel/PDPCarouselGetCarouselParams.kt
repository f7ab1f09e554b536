/*
 * Serves as the request key for loading a carousel from one product SKU.
 */
package d.a.z.ta.pdpcarousel

import app.data.loader.key.RequestKey
import app.di.providers.CollectionUtils

data class PDPCarouselGetCarouselParams(
    val sku: String
) : RequestKey {
    /**
     * The map has a single entry, with the SKU stored under the key "sku".
     */
    override fun toMap(): Map<String, String> = CollectionUtils.mapOfPair("sku" to sku)
}
