/*
 * Tracking contract that adds sort selection events to back navigation tracking.
 */
package app.browse.sort

import app.mvp.BackNavTrackable

interface SortTracker : BackNavTrackable {

    fun trackSortSelected(sortValue: Int)
}
