package app.limitedtime

import app.countdown.SalesEventCountdownModel
import app.mvp.BackNavTrackable

/**
 * Handles event tracking for the limited time sales fragment.
 */
interface LimitedTimeSalesTracker : BackNavTrackable {
    /**
     * Tracks a click event on a sales event brick.
     */
    fun trackEventClick(event: SalesEventCountdownModel)
}
