/*
 * Wraps each summary data model in a CartSummaryHeaderPresenter, with resources and the price
 * formatter, and pushes it to the attached view. A summary that arrives while no view is attached
 * is dropped, not queued.
 */
package app.cart.summary

import android.content.res.Resources
import app.basket.shipments.CartSummaryHeaderDataModel
import app.cart.viewmodels.CartSummaryHeaderPresenter
import app.price.PriceFormatter

open class SummaryPresenterImpl(private val resources: Resources, private val priceFormatter: PriceFormatter) : SummaryPresenter {
    private var view: SummaryView? = null

    lateinit var interactor: SummaryInteractor

    override fun presentSummary(dataModel: CartSummaryHeaderDataModel) {
        val cartSummaryHeaderPresenter = CartSummaryHeaderPresenter(dataModel, resources, priceFormatter)
        view?.updateHeaderSummary(cartSummaryHeaderPresenter)
    }

    open fun attachView(view: SummaryView) {
        this.view = view
    }

    open fun detachView() {
        view = null
    }
}
