/*
 * Adds display, back-tap and apply-now events to the back-navigation tracking contract.
 */
package app.financing.landing

import app.mvp.BackNavTrackable

interface LandingTracker : BackNavTrackable {
    fun trackDisplay()
    fun trackBackTap()
    fun trackApplyNowTap()
}
