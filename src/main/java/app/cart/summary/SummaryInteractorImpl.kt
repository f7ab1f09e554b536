/*
 * Builds the cart summary header from the item-count plural resource, the repository's locale flag
 * and the current shipment data, then hands it to the presenter.
 */
package app.cart.summary

import app.basket.shipments.CartSummaryHeaderDataModel
import app.cart.basket.PluralRes

open class SummaryInteractorImpl(private val repository: SummaryRepository) : SummaryInteractor {
    /**
     * Must be assigned before refreshSummary runs.
     */
    lateinit var presenter: SummaryPresenter

    open fun refreshSummary() {
        val summaryData = CartSummaryHeaderDataModel(
            PluralRes.checkout_top_summary_number_of_items,
            repository.isLocaleSupported,
            repository.getShipmentsViewData()
        )
        presenter.presentSummary(summaryData)
    }
}
