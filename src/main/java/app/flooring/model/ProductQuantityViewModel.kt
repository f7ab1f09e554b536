/*
 * Quantity state for a regular product, adding a mutable current quantity and overriding the base
 * text, selector and animation properties.
 */
package app.flooring.model

data class ProductQuantityViewModel(
    val sku: String,
    val availableQuantity: Int,
    private val isOpenBox: Boolean,
    private val legacyQuantityText: String,
    override val displaySetQuantityText: String,
    override val showQuantitySelector: Boolean,
    override var showAnimation: Boolean,
    var currentQuantity: Int,
    val minimumQuantity: Int
) : QuantityViewModel()
