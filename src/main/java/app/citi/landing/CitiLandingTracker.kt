/*
 * Declares the analytics events the landing presenter fires, plus a performance screen.
 */
package app.citi.landing

import app.mvp.BackNavTrackable
import app.perf.metric.PerformanceScreen

interface CitiLandingTracker: BackNavTrackable {
    val measurementScreen: PerformanceScreen
    fun trackLinkClicked()
    fun trackExistingCardClicked()
    fun trackOptionSelected(item: String)
    fun trackContinueClicked()
    fun trackScreenView()
}
