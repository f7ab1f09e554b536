/*
 * Tracking contract taking event names, on top of back-navigation tracking.
 */
package app.cyletra.offer

import app.mvp.BackNavTrackable

interface CyletraBenefitsTracker : BackNavTrackable {

    fun trackEvent(event: String)
}
