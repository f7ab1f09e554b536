/*
 * Quantity settings for a product page: stock and order limits, a quantity type, square footage,
 * per-box units and a sale price. The current quantity starts at the default. The type helpers
 * compare the integer codes of QuantityType.
 */
package app.pdp.selection

data class PdpQuantityDataModel(val defaultQuantity: Int, val availableQuantity: Int,
                           val forcedQuantityMultiplier: Int, val minimumOrderQuantity: Int,
                           val quantityType: QuantityType, val squareFeetNeeded: Float =
                                   DEFAULT_SQUARE_FT_NEEDED,
                           val specialUnitPerBox: Double,
                           val salePrice: Double) {

    val isWallPaper: Boolean
        get() = QuantityType.WALLPAPER.type == this.quantityType.type

    val isFlooring: Boolean
        get() = QuantityType.FLOORING.type == this.quantityType.type

    private val isSingleProduct: Boolean
        get() = QuantityType.SINGLE_PRODUCT.type == this.quantityType.type

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copy
     * starts again from its own defaultQuantity.
     */
    var quantity: Int = 0
        private set

    /**
     * The helpers compare these codes through type, so each constant needs a distinct value.
     */
    enum class QuantityType private constructor(
        val type: Int) {
        FLOORING(0),
        WALLPAPER(1),
        SINGLE_PRODUCT(2)
    }

    init {
        this.quantity = defaultQuantity
    }

    override fun toString(): String =
        "PDPQuantityDataModel(defaultQuantity=$defaultQuantity, availableQuantity=$availableQuantity, " +
                "forcedQuantityMultiplier=$forcedQuantityMultiplier, minimumOrderQuantity=$minimumOrderQuantity, " +
                "quantityType=$quantityType, squareFeetNeeded=$squareFeetNeeded, " +
                "specialUnitPerBox=$specialUnitPerBox, salePrice=$salePrice)"

    companion object {
        const val DEFAULT_AVAILABLE_QUANTITY = 30
        const val DEFAULT_SQUARE_FT_NEEDED = 0.0f
    }
}
