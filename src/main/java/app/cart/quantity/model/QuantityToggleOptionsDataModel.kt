/*
 * Flags that decide whether a cart quantity may be raised, lowered or changed at all.
 */
package app.cart.quantity.model

data class QuantityToggleOptionsDataModel(
    private val canIncreaseQuantity: Boolean,
    private val canDecreaseQuantity: Boolean,
    private val canChangeQuantity: Boolean
) {
    /**
     * Sets only the overall flag; increase and decrease stay false.
     */
    constructor(canChangeQuantity: Boolean) : this(
        canIncreaseQuantity = false,
        canDecreaseQuantity = false,
        canChangeQuantity = canChangeQuantity
    )
}
