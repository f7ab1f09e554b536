/*
 * Routes the change-password screen's outcomes. Saving hides the keyboard, shows a saved snackbar,
 * pops the screen and then opens an EnrollmentDrawerFragment dialog. The forgot-password path goes
 * to the account navigator's email-sent screen, and permission requests go through the given
 * requester. All UI work is handed to the fragment and the app fragment manager.
 */
package app.accountinfo.changepassword

import android.content.res.Resources
import app.account.tracking.AccountEvents
import app.account.tracking.R
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.navigation.AccountNavigator
import app.permissionflow.PermissionRequester
import com.eldaza.accountinfo.changepassword.ChangePasswordFragment
import login.biometric.enrollment.drawer.EnrollmentDrawerFragment

class ChangePasswordRouter2(
    private val fragment: ChangePasswordFragment,
    private val resources: Resources,
    private val accountInfoShim: AccountEvents,
    private val fragmentManager: EldazaFragmentManager
) : ChangePasswordRouter {
    override fun launchPermissionRequest(
        email: String,
        password: String,
        smartLockInteractor: PermissionRequester?
    ) {
        // Nothing is requested, and nothing is reported, when the fragment has no activity or no
        // requester is given.
        fragment.activity?.let {
            smartLockInteractor?.requestPermissionFromActivity(email, password, it)
        }
    }

    override fun navigateToSuccess() {
        // goBack runs first, so the snackbar and the pop happen before the drawer dialog is shown.
        goBack()
        // the shim is expected to be the app's navigator
        accountInfoShim as AccountNavigator
        fragmentManager.showDialogCallback(EnrollmentDrawerFragment())
    }

    override fun goBack() {
        fragmentManager.hideKeyboard()
        fragmentManager.showSnackbar(
            SnackbarConfig(
                message = resources.getString(R.string.accountinfo_edit_saved)
            )
        )
        fragment.onBackPressed()
    }

    /**
     * The cast throws ClassCastException if the events object is not also an AccountNavigator. The
     * reset-password string becomes the email-sent screen's toolbar title.
     */
    override fun navigateToForgotPasswordWithEmail(email: String, emailType: String) {
        (accountInfoShim as AccountNavigator).showEmailSent(
            email = email,
            emailType = emailType,
            toolbarTitle = resources.getString(R.string.accountinfo_reset_password),
            fragmentManager = fragmentManager
        )
    }
}
