package app.openbox

import app.mvp.BackNavTrackable

/**
 * Tracker for open box sales screen
 */
interface OpenBoxTracker : BackNavTrackable {
    /**
     * Positions are 1-based, passed as text.
     */
    fun trackProductPosition(position: String)
}
