/*
 * Converts a nullable clearance response into a PdpClearance. It copies the lowest price and turns
 * each clearance option into a ClearanceOption with its name, ids, available quantity and price.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.pdp.model.PdpClearance
import com.eldaza.models.responses.ClearanceInfoSchema

class ClearanceInfoMapper : Converter<ClearanceInfoSchema?, PdpClearance?> {
    override fun map(response: ClearanceInfoSchema?): PdpClearance? {
        return response?.run {
            val lowestPrice = lowestPrice
            // A null response yields null. A missing option list still yields a PdpClearance, with
            // an empty option list.
            val pdpOptions = clearanceOptions?.map { option ->
                val optionName = option.optionName
                val optionIds = option.optionIds
                val quantityAvailable = option.quantityAvailable
                val price = option.price
                PdpClearance.ClearanceOption(optionName, optionIds, quantityAvailable, price)
            } ?: emptyList()
            PdpClearance(lowestPrice, pdpOptions)
        }
    }
}
