/*
 * Receives the cart summary header data to display.
 */
package app.cart.summary

import app.basket.shipments.CartSummaryHeaderDataModel

interface SummaryPresenter {
    fun presentSummary(dataModel: CartSummaryHeaderDataModel)
}
