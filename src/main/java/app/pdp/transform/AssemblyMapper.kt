/*
 * Converts a WFAssembly into a PdpAssembly, using an empty SKU and provider id 0 when the response
 * lacks them.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PdpAssembly
import com.eldaza.models.responses.WFAssembly

internal class AssemblyMapper : Converter2<WFAssembly, PdpAssembly> {
    override fun map(input: WFAssembly): PdpAssembly = PdpAssembly(
        sku = input.sku.orEmpty(),
        serviceProviderId = input.serviceProvider?.id?.toLong() ?: 0L,
        price = input.price
    )
}
