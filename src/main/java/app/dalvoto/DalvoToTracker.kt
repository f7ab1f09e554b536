/*
 * Tracker contract that adds a displayed event to back-navigation tracking.
 */
package app.dalvoto

import app.mvp.BackNavTrackable

interface DalvoToTracker : BackNavTrackable {
    fun trackDisplayed()
}
