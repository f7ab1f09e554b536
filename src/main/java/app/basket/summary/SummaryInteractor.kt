/*
 * Builds basket totals from the repository's tax flag and shipments plus two plural resource ids,
 * and hands them to the listener.
 */
package app.basket.summary

import app.basket.shipments.BasketTotalsDataModel
import app.cart.basket.R

open class SummaryInteractor(private val repository: SummaryRepository) {
    /**
     * Must be assigned before loadSummary runs, or reading it throws.
     */
    lateinit var presenter: CheckoutSummaryListener

    open fun loadSummary() {
        val total = BasketTotalsDataModel(
                R.plurals.order_summary_number_of_items,
                R.plurals.checkout_top_summary_number_of_items,
                repository.isTaxable(),
                repository.shipmentsDataModel()
        )
        presenter.onBasketTotals(total)
    }
}
