/*
 * Immutable value holding an order's identifier and its total amount.
 */
package app

data class OrderInfo(
        val orderId : Long,
        val orderTotal : Double
)
