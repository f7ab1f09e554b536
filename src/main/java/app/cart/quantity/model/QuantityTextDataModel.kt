/*
 * Holds two display strings for a cart item's quantity.
 */
package app.cart.quantity.model

class QuantityTextDataModel(
    val legacyQuantityText: String,
    val displaySetQuantityText: String
)
