/*
 * Turns basket totals into an order summary view model using resources, the price formatter and
 * the display mode, and passes it to whichever view is attached.
 */
package app.basket.summary

import android.content.res.Resources
import app.basket.shipments.BasketTotalsDataModel
import app.cart.viewmodels.Checkable
import app.cart.viewmodels.OrderSummaryViewModel
import app.price.PriceFormatter

open class SummaryPresenter(private val resources: Resources,
                            private val priceFormatter: PriceFormatter,
                            private val displayMode: Checkable) : CheckoutSummaryListener {
    private var view: SummaryView? = null

    open fun attachView(view: SummaryView) {
        this.view = view
    }

    override fun onBasketTotals(summary: BasketTotalsDataModel) {
        val vm = OrderSummaryViewModel(summary, resources, priceFormatter, displayMode)
        // Totals that arrive while no view is attached are dropped, not queued.
        view?.updateOrderSummary(vm)
    }

    open fun detachView() {
        view = null
    }
}
