package app.limitedtime

import app.countdown.SalesEventCountdownModel
import app.mvp.ViperView

/**
 * A logic layer that loads the data for the sales fragment and forwards navigation commands.
 */
interface LimitedTimeSalesInteractor : ViperView<LimitedTimeSalesPresenter, LimitedTimeSalesRouter> {
    /**
     * Clicks are forwarded only while a router is attached; otherwise they are dropped.
     */
    fun forwardEventClick(event: SalesEventCountdownModel)
    fun clearRepository()
    /**
     * Results reach the presenter's showSalesEvents. Failures are not returned through this call.
     */
    fun loadSalesEvents()
}
