package app.inventory

import app.pdp.model.PDPProductDataModel as ProductDataModel

/**
 * Every lookup is keyed by a sku string except getQuantity, which takes the whole
 * ProductDataModel. The option and value indices are positions, not ids.
 */
interface ProductInventoryQuery {

    /**
     * Gets the stock count for the given sku.
     */
    fun getStockCount(forSku: String): Int

    /**
     * Gets the quantity for the given item.
     */
    fun getQuantity(forItem: ProductDataModel): Int

    /**
     * Checks whether the value at [valueIndex] of the option at [optionIndex] is valid for the sku.
     */
    fun isOptionValid(
        forSku: String,
        optionIndex: Int,
        valueIndex: Int,
    ): Boolean

    /**
     * Checks whether changing [itemQuantity] by [quantityIncrement] is valid for the sku.
     */
    fun isQuantityValid(
        forSku: String,
        itemQuantity: Int,
        quantityIncrement: Int,
        defaultCount: Int
    ): Boolean

    /**
     * Gets the maximum allowed quantity for the sku.
     */
    fun getMaxQuantity(forSku: String): Int
}
