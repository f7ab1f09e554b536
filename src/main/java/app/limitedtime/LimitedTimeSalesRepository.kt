/*
 * Fetches sales events asynchronously and delivers them only through the success callback.
 */
package app.limitedtime

import app.countdown.SalesEventCountdownModel

interface LimitedTimeSalesRepository {
    fun fetchSalesEvents(successCallback: (events: List<SalesEventCountdownModel>) -> Unit)
    fun clear()
}
