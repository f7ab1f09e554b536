/*
 * Declares the presenter calls for this page: reloadData restarts loading, and showSalesEvents
 * receives the fetched events.
 */
package app.limitedtime

import app.countdown.SalesEventCountdownModel
import app.mvp.ViperPresenter

/**
 * Handles UI interactions for the [LimitedTimeSalesFragment].
 */
interface LimitedTimeSalesPresenter : ViperPresenter<LimitedTimeSalesView, LimitedTimeSalesRouter> {
    fun reloadData()
    fun showSalesEvents(events: List<SalesEventCountdownModel>)
}
