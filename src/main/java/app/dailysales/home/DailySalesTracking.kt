/*
 * Tracking contract for daily sale taps, extending back-navigation tracking.
 */
package app.dailysales.home

import app.mvp.BackNavTrackable
import app.countdown.SalesEventCountdownModel

interface DailySalesTracking : BackNavTrackable {
    fun trackDailySaleTap(dailySale: SalesEventCountdownModel)
}
