/*
 * Adds a back-tap event to the back-navigation tracking contract.
 */
package app.financing.error2

import app.mvp.BackNavTrackable

interface ErrorTracker : BackNavTrackable {
    fun trackBackTap()
}
