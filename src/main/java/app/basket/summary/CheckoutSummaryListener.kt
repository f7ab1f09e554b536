/*
 * Declares the callback that receives computed basket totals for checkout.
 */
package app.basket.summary

import app.basket.shipments.BasketTotalsDataModel

interface CheckoutSummaryListener {
    fun onBasketTotals(summary: BasketTotalsDataModel)
}
