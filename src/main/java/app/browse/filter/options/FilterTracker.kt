/*
 * Tracking contract: back navigation plus search box taps on the filter screen.
 */
package app.browse.filter.options

import app.mvp.BackNavTrackable

interface FilterTracker : BackNavTrackable {
    fun trackSearchBoxClick()
}
