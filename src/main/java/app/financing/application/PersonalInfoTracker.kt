/*
 * Tracking contract for labels the interactor has already prefixed, plus back navigation tracking.
 */
package app.financing.application

import app.mvp.BackNavTrackable

interface PersonalInfoTracker : BackNavTrackable {
        fun trackTap(label: String)
        fun trackView(label: String)
}
