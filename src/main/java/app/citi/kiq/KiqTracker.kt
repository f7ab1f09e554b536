/*
 * Tracking contract with one call per user-facing event on the screen, plus the performance screen
 * identifier.
 */
package app.citi.kiq

import app.mvp.BackNavTrackable
import app.perf.metric.PerformanceScreen

interface KiqTracker : BackNavTrackable {
    val productType: PerformanceScreen
    fun trackDisplay()
    fun trackBack()
    fun trackSubmit()
    fun trackAnswer()
}
