/*
 * Presenter side of biometric enrollment: it takes a handler, then reports the enrollment status
 * to it.
 */
package app.biometric.enrollment

interface BiometricEnrollmentContract {
    fun setEnrollmentHandler(enrollmentHandler: BiometricEnrollmentHandler)
    fun checkEnrollmentStatus()
}
