/*
 * Request key for one SKU; toMap yields a single "sku" entry, which the getter passes along as
 * error context.
 */
package d.a.z.tb.bundle

import app.data.loader.key.RequestKey

data class ShopTheCollectionParams(val sku: String) : RequestKey {

    override fun toMap(): Map<String, String> {
        return mapOf("sku" to sku)
    }

    override fun toString(): String = "PDPShopTheCollectionGetShopTheCollectionParams(sku=$sku)"
}
