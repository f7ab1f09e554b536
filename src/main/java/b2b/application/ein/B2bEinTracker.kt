/*
 * Analytics hooks for the EIN step: screens, clicks and EIN errors.
 */
package b2b.application.ein

import app.mvp.BackNavTrackable

internal interface B2bEinTracker : BackNavTrackable {
    fun trackScreen(screenName: String)
    fun trackClick(clickName: String)
    fun trackEinError(clickName: String)
}
