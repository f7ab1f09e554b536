/*
 * Parsed kit: parent pricing context plus included and optional items, each pairing a product with
 * its service state.
 */
package app.pdp.kits.model

import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.optional.Optional
import app.pdp.servicestate.PdpServiceState
import java.math.BigDecimal

class PdpKit constructor(
    val parentProductInfo: ParentProductInfo,
    val included: List<Item>,
    val optional: List<Item>
) {
    /**
     * Sale price may be absent; the option cost is added to every item price.
     */
    data class ParentProductInfo(
        val selectedQuantity: BigDecimal,
        val salePrice: Optional<BigDecimal>,
        val optionCost: BigDecimal
    )
    data class Item(
        val source:  ProductDataModel,
        val state: PdpServiceState
    )
}
