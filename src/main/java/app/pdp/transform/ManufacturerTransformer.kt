/*
 * Builds the manufacturer model only when the product has a manufacturer, and returns null
 * otherwise. The external id and details are wrapped as optionals, and the name passes through as
 * is.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PDPManufacturer as Manufacturer2
import app.product.model.PdpProduct
import app.common.optional.toOptional
import app.common.phone.editnumber.mapSafely

class ManufacturerTransformer : Converter2<PdpProduct, Manufacturer2?> {
    override fun map(input: PdpProduct): Manufacturer2? {
        return input.manufacturer?.let {
            Manufacturer2(input.manufacturerExternalId.toOptional(), it.name, it.details.toOptional())
        }
    }

    override fun mapList(list: List<PdpProduct>): List<Manufacturer2?> = mapSafely(list)
}
