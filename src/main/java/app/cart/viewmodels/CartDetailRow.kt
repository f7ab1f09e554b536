/*
 * Holds a label and value row whose visibility is computed on demand.
 */
package app.cart.viewmodels

class CartDetailRow(
    val label: String,
    val value: String,
    val visibility: () -> Int = ZeroVisibilityProvider
)
