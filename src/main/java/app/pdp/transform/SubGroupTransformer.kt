/*
 * Pairs a product's subgroup with its kit subgroup price converted to Double.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.product.model.PdpProduct
import app.pdp.model.PdpSubGroup

class SubGroupTransformer : Converter2<PdpProduct, PdpSubGroup?> {

    override fun mapList(list: List<PdpProduct>): List<PdpSubGroup?> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpProduct): PdpSubGroup? {
        // If either the subgroup or the price is missing, map returns null, so callers must handle
        // a null result.
        val subGroup = input.subGroup ?: return null
        val price = input.kitSubgroupPrice ?: return null
        return PdpSubGroup(price.toDouble(), subGroup)
    }

}
