package app.pdp.kits.mapper

import app.inventory.InventoryLookup
import app.inventory.ProductInventoryQuery
import app.notifications.phone.editnumber.baseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.common.optional.flatMap
import app.common.optional.fold
import app.common.optional.mapOptional
import app.common.optional.toOptional
import app.pdp.kits.model.KitItemLists
import app.pdp.kits.model.PdpKit
import app.pdp.kits.model.PDPKitsItem
import app.pdp.model.PdpFeatureFlag
import d.a.z.optional.Optional
import app.price.PriceFormatter
import java.math.BigDecimal

class KitItemTransformer(
    private val inventoryManager: InventoryLookup,
    private val priceFormatter: PriceFormatter,
    private val quantityManager: ProductInventoryQuery
): Converter2<Optional<PdpKit>, Optional<KitItemLists>> {
    override fun mapList(list: List<Optional<PdpKit>>): List<Optional<KitItemLists>> = mapSafely(list)

    override fun map(input: Optional<PdpKit>): Optional<KitItemLists> = input.flatMap {
        val included = it.included
        val optional = it.optional
        when {
            // A kit with no items at all gives an empty result instead of two empty lists.
            included.isEmpty() && optional.isEmpty() -> null
            else -> KitItemLists(
                buildItems(it.parentProductInfo, included),
                buildItems(it.parentProductInfo, optional)
            )
        }.toOptional()
    }

    /**
     * Price text needs the parent's sale price, so without one every row's priceText is empty.
     */
    private fun buildItems(
        parentProductInfo: PdpKit.ParentProductInfo,
        list: List<PdpKit.Item>
    )= list.map { (source, state) ->
        PDPKitsItem(
            inventoryManager.resolveSku(source.baseSku),
            parentProductInfo.salePrice.flatMap { parentSalePrice ->
                val quantity = quantityManager.getQuantity(source)
                val cost = parentProductInfo.optionCost
                val isOptional = source.hasAllAttributes(PdpFeatureFlag.IS_OPTIONAL)
                val canChangeQuantity = source.hasAllAttributes(PdpFeatureFlag.CAN_CHANGE_QUANTITY)
                // Falls back to zero when either the pricing info or the sale price is missing.
                val price = source.pricingInformation.fold(BigDecimal.ZERO, InfoPriceOrZero)
                // Branch order matters. Fixed items come first, then unchosen optional items, then
                // quantity-scaled prices, and otherwise a single unit.
                when {
                        // Fixed items show the sub-group price (or their own sale price) plus the parent's option cost
                        !isOptional && !canChangeQuantity -> {
                            val subGroup = source.subGroup
                            if (subGroup is Optional.Present) {
                                // The sub-group price replaces the item's own price. For example,
                                // a sub-group price of 10 plus an option cost of 2 shows 12.
                                priceFormatter.formatPrice((subGroup.value.price.toBigDecimal() + cost).toDouble())
                            } else {
                                priceFormatter.formatPrice(price.add(cost).toDouble())
                            }
                        }
                        // An optional item that is not chosen shows its own price, without the
                        // option cost.
                        isOptional && quantity == 0 -> priceFormatter.formatPriceWithFraction(price)
                        // Uses the parent's sale price, not the item's. A parent price of 5 plus
                        // cost 1 at quantity 3 gives 18. A quantity below 1 falls through and
                        // shows one unit.
                        quantity >= 1 -> priceFormatter.formatPriceWithFraction(parentSalePrice.add(cost).multiply(quantity.toBigDecimal()))
                        else -> priceFormatter.formatPriceWithFraction(parentSalePrice.add(cost))
                }.toOptional()
            }
            ,
            source,
            state,
            !inventoryManager.isInStock(source.baseSku)
        )
    }
}
