/*
 * Tracking contract that adds a display event to back-navigation tracking.
 */
package app.garnoren

import app.mvp.BackNavTrackable

interface GarnoRenTracker : BackNavTrackable {

    fun trackDisplay()
}
