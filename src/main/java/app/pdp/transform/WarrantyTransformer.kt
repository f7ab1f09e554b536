/*
 * Copies a warranty into a PdpWarranty, passing the price through as is. A missing sku or length
 * becomes an empty string, and a missing provider or provider id becomes 0.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.pdp.model.PdpWarranty
import com.eldaza.models.responses.WFWarranty

class WarrantyTransformer : Converter2<WFWarranty, PdpWarranty> {

    override fun mapList(list: List<WFWarranty>): List<PdpWarranty> {
        return mapSafely(this, list)
    }

    override fun map(input: WFWarranty): PdpWarranty {
        return PdpWarranty(
            (input.sku ?: ""),
            input.price,
            input.serviceProvider?.id ?: 0L,
            input.length ?: ""
        )
    }

}
