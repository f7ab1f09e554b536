/*
 * Quantity numbers for a cart item, with zero defaults for minimum order and square feet.
 */
package app.cart.quantity.model

data class QuantityValuesDataModel(
    val currentQuantity: Int,
    val availableQuantity: Int,
    val minimumOrderQuantity: Int = NO_QUANTITY_AVAILABLE,
    val squareFeetNeeded: Float = NO_SQUARE_FEET_AVAILABLE
) {
    /**
     * Zero marks a missing minimum order quantity or square footage.
     */
    companion object {
        const val NO_QUANTITY_AVAILABLE = 0
        const val NO_SQUARE_FEET_AVAILABLE = 0f
    }
}
