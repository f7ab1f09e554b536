/*
 * Handles navigation for the drawer: it closes the drawer through the dialog and two fragment
 * managers, and shows snackbars through the fragment.
 */
package login.biometric.enrollment.drawer

import androidx.fragment.app.FragmentActivity
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig

open class EnrollmentDrawerRouter(private val activity: FragmentActivity, private val fragment: EnrollmentDrawerFragment) : EnrollmentRouter {
    override fun dismissEnrollment() {
        fragment.dismiss()
        // Runs synchronously on the activity's back stack, right after the dialog is dismissed.
        activity.supportFragmentManager.popBackStackImmediate()
        fragment.eldazaFragmentManager?.popBackStack()
    }

    override fun showSuccessSnackBar(message: String) {
        fragment.eldazaFragmentManager?.showSnackbar(SnackbarConfig(message))
    }


}
