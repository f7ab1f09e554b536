/*
 * Maps every product to an option combination built from an empty map and ignores the product's
 * contents; lists go through mapSafely.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PDPOptionCombination as OptionCombination2
import app.product.model.PdpProduct
import app.common.phone.editnumber.mapSafely

class EmptyListTransformer : Converter2<PdpProduct, OptionCombination2> {
    override fun map(input: PdpProduct): OptionCombination2 = OptionCombination2(mapOf())

    override fun mapList(list: List<PdpProduct>): List<OptionCombination2> = mapSafely(list)
}
