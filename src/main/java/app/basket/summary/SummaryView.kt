/*
 * Receives the order summary view model to display.
 */
package app.basket.summary

import app.cart.viewmodels.OrderSummaryViewModel

interface SummaryView {
    fun updateOrderSummary(orderSummary: OrderSummaryViewModel)
}
