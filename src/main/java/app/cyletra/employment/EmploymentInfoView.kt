/*
 * The employment form view, adding named event tracking to what BackNavTrackable provides.
 */
package app.cyletra.employment

import app.mvp.BackNavTrackable

internal interface EmploymentInfoView : BackNavTrackable {
    fun trackEvent(eventName: String)
}
