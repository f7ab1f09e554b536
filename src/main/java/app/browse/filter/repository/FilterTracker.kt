/*
 * Analytics calls for the filter panel: one per option change, plus clear-all, close and
 * show-items events.
 */
package app.browse.filter.repository

import app.filter.tracking.AppliedFilterTrackingModel
import app.mvp.BackNavTrackable

interface FilterTracker : BackNavTrackable {
    fun trackFilterOption(model: AppliedFilterTrackingModel)
    fun trackClearAll()
    fun trackClose()
    fun trackShowItems()
}
