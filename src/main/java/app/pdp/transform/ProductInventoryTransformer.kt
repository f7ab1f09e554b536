/*
 * Derives the quantity-picker model from a product, putting defaults in place of null fields.
 * Default quantity becomes 0 and the forced multiplier becomes 1. Available quantity, minimum
 * order quantity, units per box and sale price become -1, so a missing available quantity reads as
 * -1 rather than 0. The quantity type follows the product's special SKU type.
 */
package app.pdp.transform

import app.pdp.Converter2
import pdp.contract.RequestResponseChannel
import app.product.model.PdpProduct
import app.pdp.selection.PdpQuantityDataModel
import app.pdp.servicestate.PdpServiceState
import app.pdp.state.mutable.MutablePdpState
import app.common.phone.editnumber.mapSafely

class ProductInventoryTransformer(
    private val stateManager: RequestResponseChannel<MutablePdpState, PdpServiceState>
) : Converter2<PdpProduct, PdpQuantityDataModel> {
    override fun map(input: PdpProduct): PdpQuantityDataModel {
        return PdpQuantityDataModel(
            defaultQuantity = input.defaultQuantity ?: 0,
            availableQuantity = input.inventory?.availableQuantity?.toInt() ?: -1,
            forcedQuantityMultiplier = input.forcedQuantityMultiplier?.toInt() ?: 1,
            minimumOrderQuantity = input.minimumOrderQuantity?.toInt() ?: -1,
            quantityType = when (input.specialSkuType) {
                // Only these two SKU types are told apart; any other value, null included, gives
                // SINGLE_PRODUCT.
                PdpProduct.ProductType.Flooring.type -> PdpQuantityDataModel.QuantityType.FLOORING
                PdpProduct.ProductType.Wallpaper.type -> PdpQuantityDataModel.QuantityType.WALLPAPER
                else -> PdpQuantityDataModel.QuantityType.SINGLE_PRODUCT
            },
            specialUnitPerBox = input.specialUnitPerBox?.toDouble() ?: -1.0,
            salePrice = input.salePrice?.toDouble() ?: -1.0
        )
    }

    override fun mapList(list: List<PdpProduct>): List<PdpQuantityDataModel> = mapSafely(list)
}
