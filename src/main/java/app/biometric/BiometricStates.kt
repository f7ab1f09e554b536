/*
 * Enrollment and login outcomes, wrapped in BiometricState for publishing to observers.
 */
package app.biometric

enum class BiometricStates {
    NOT_ENROLLED,
    ENROLL_SUCCESS,
    ENROLL_FAILED,
    LOGIN_STARTED,
    LOGIN_CANCELED,
    LOGIN_FAILED,
    LOGIN_SUCCESS
}
