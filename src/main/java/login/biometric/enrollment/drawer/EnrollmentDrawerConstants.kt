/*
 * An empty abstract holder with a bare companion object and no constants.
 */
package login.biometric.enrollment.drawer

abstract class EnrollmentDrawerConstants {
    companion object
}
