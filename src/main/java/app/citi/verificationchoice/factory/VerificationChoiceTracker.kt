package app.citi.verificationchoice.factory

import app.mvp.BackNavTrackable
import app.perf.metric.PerformanceScreen

/**
 * Tracker for the submitting verification choice page VIPER
 */
interface VerificationChoiceTracker : BackNavTrackable {

    /**
     * Track the back event for the view
     */
    fun trackBack()

    /**
     * Track the cancel event for the view
     */
    fun trackCancel()

    /**
     * Track the resend event for the view
     */
    fun trackResendSelected()

    /**
     * Track that the otp code select was executed.
     */
    fun trackOtpSelected()

    /**
     * Track that the KIQ select was executed.
     */
    fun trackKiqSelected()

    /**
     * get the tracking data
     */
    fun getTrackingData(): PerformanceScreen
}
