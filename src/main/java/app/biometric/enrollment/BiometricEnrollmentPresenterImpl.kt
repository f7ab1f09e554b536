/*
 * Decides whether to prompt for biometric enrollment and reports the result to the handler set
 * beforehand. It prompts only if the helper reports availability and the stored biometric_skipped
 * preference is not true.
 */
package app.biometric.enrollment

import app.biometric2.BiometricEnrollmentHelper
import app.biometric2.FactoryModule as EnrollmentCheck
import app.permission.primer.CustomerPreferences

class BiometricEnrollmentPresenterImpl(
    private val biometricEnrollmentHelper: EnrollmentCheck,
    private val customerPreferencesStore: CustomerPreferences
) : BiometricEnrollmentContract {
    /**
     * Stays null until setEnrollmentHandler is called; a check made before then reports nothing.
     */
    private var enrollmentHandler: BiometricEnrollmentHandler? = null

    override fun setEnrollmentHandler(enrollmentHandler: BiometricEnrollmentHandler) {
        this.enrollmentHandler = enrollmentHandler
    }

    override fun checkEnrollmentStatus() {
        // The injected helper must be a BiometricEnrollmentHelper, or this cast throws.
        val enrollmentAvailable = (biometricEnrollmentHelper as BiometricEnrollmentHelper).isAvailable
        val enrollmentSkipped = customerPreferencesStore.getBoolean(
            "biometric_skipped",
            false
        )
        if (enrollmentAvailable && !enrollmentSkipped) {
            enrollmentHandler?.onEnrollmentRequired()
        } else {
            enrollmentHandler?.onEnrollmentUnavailable()
        }
    }
}
