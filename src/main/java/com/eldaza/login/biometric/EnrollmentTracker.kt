package com.eldaza.login.biometric

import app.mvp.TrackingInfoProvider

/**
 * Tracking methods for Scribe.
 */
interface EnrollmentTracker : TrackingInfoProvider {
    fun trackBackNavigation()
}
