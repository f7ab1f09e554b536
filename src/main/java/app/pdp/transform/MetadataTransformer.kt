/*
 * Builds the product's metadata and throws if the chosen sku or the marketing category id is null.
 * A null isEventPath picks eventSku, a missing url becomes an empty string, and the registry flag
 * is always false.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.common.optional.toOptional
import app.pdp.model.PDPMetadata as ProductMetadata
import app.product.model.PdpProduct

class MetadataTransformer : Converter2<PdpProduct, ProductMetadata> {

    override fun map(input: PdpProduct) = ProductMetadata(
        // Only an explicit non-event path uses the regular sku.
        source = if (input.isEventPath == false) input.sku!! else input.eventSku!!,
        marketingId = input.marketingCategoryId!!,
        url = input.url ?: "",
        masterClassId = input.masterClassId.toOptional(),
        isFromRegistryCheckList = false
    )
}
