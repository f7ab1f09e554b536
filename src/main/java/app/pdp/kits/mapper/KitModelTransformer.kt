/*
 * Builds the kit model from a product section item and a price calculation. When the product has a
 * kit, it collects the parent's selected quantity, sale price and option costs. It then gives each
 * included and optional product a state from the injected item-state converter, which receives the
 * parent's service state.
 */
package app.pdp.kits.mapper

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.common.optional.flatMap
import app.common.optional.toOptional
import app.pdp.kits.model.PdpKit
import app.pdp.kits.model.PdpKit.Item
import app.pdp.kits.model.PdpKit.ParentProductInfo
import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.optional.Optional
import app.pdp.servicestate.PdpServiceState
import app.section.SectionContract
import pdp.price.PriceCalculation
import java.math.BigDecimal

class KitModelTransformer(private val itemStateTransformer: Converter2<SelectedKitTransformer.Input, PdpServiceState>):
    Converter2<KitModelTransformer.Input, Optional<PdpKit>> {
    override fun mapList(list: List<Input>): List<Optional<PdpKit>> = mapSafely(list)

    override fun map(input: Input): Optional<PdpKit> {
        val state = input.bundle.state
        val item =  input.bundle.dataModel
        val price = input.price

       // A product without a kit maps to an empty Optional.
       return item.kit.flatMap {  kit ->
           val selectedQuantity = state.inventoryCount?.toBigDecimal() ?: BigDecimal.ZERO
           val salePrice = item.pricingInformation.flatMap(InfoValueExtractor)
           val cost = ParentProductInfo(selectedQuantity, salePrice, price.optionCosts)
           val included = kit.included.buildKitItems(state)
           val optional = kit.optional.buildKitItems(state)
           PdpKit(cost, included, optional).toOptional()
       }
    }

    data class Input(val bundle: SectionContract.SectionItem.ProductSectionItem, val price: PriceCalculation)

    /**
     * Each item keeps its source product paired with its converted state, in the original list
     * order.
     */
    private fun List<ProductDataModel>.buildKitItems(state: PdpServiceState) = map {
        Item(it, itemStateTransformer.map(SelectedKitTransformer.Input(it, state))) }

}
