package app.limitedtime

import app.countdown.SalesEventCountdownModel
import app.mvp.ViperRouter

/**
 * A router that forwards navigation commands based on view interaction requests.
 */
interface LimitedTimeSalesRouter : ViperRouter {
    /**
     * Receives the event whose brick was tapped, after the click was tracked.
     */
    fun openSalesEvent(event: SalesEventCountdownModel)
}
