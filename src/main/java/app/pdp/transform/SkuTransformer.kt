/*
 * Builds a PdpSku from the product's sku, which must be non-null or the !! throws, and its sku
 * types, which become an empty list when missing.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.product.model.PdpProduct
import app.pdp.model.PdpSku

class SkuTransformer : Converter2<PdpProduct, PdpSku> {

    override fun mapList(list: List<PdpProduct>): List<PdpSku> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpProduct): PdpSku {
        return PdpSku(input.sku!!, (input.skuTypes ?: emptyList()))
    }
}
