/*
 * The navigation the interactor drives: closing the drawer and showing a snackbar.
 */
package login.biometric.enrollment.drawer

import app.mvp.ViperRouter

interface EnrollmentRouter : ViperRouter {
    fun dismissEnrollment()
    fun showSuccessSnackBar(message: String)
}
