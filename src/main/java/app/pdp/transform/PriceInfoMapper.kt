/*
 * Converts a nullable price response into a PdpPriceModel, or returns null when the response is
 * absent.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.pdp.model.PdpPriceModel
import com.eldaza.models.responses.WFPriceModel

class PriceInfoMapper : Converter<WFPriceModel?, PdpPriceModel?> {
    override fun map(source: WFPriceModel?): PdpPriceModel? {
        return source?.run {
            // Missing combo prices become an empty map.
            val comboPrices = optionComboSuggestedRetailPrice ?: mapOf()
            PdpPriceModel(comboPrices, suggestedRetailPrice)
        }
    }
}
