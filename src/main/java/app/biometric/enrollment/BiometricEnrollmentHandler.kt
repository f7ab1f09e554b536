/*
 * Callback that receives the result of an enrollment status check.
 */
package app.biometric.enrollment

interface BiometricEnrollmentHandler {
    fun onEnrollmentUnavailable();
    fun onEnrollmentRequired();
}
