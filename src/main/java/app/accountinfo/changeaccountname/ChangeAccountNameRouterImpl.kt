/*
 * Carries out navigation through the fragment and an EldazaFragmentManager. Both back paths hide
 * the keyboard before popping the fragment, and the account-info path then also opens an
 * enrollment drawer dialog.
 */
package app.accountinfo.changeaccountname

import app.account.tracking.AccountEvents
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cart.dialog.EldazaFragmentManager
import com.eldaza.accountinfo.changeaccountname.ChangeAccountNameFragment
import login.biometric.enrollment.drawer.EnrollmentDrawerFragment

class ChangeAccountNameRouterImpl(
    private val accountInfoShim: AccountEvents,
    private val fragment: ChangeAccountNameFragment,
    private val fragmentManager: EldazaFragmentManager
) : ChangeAccountNameRouter {

    /**
     * Goes back and shows the enrollment drawer
     */
    override fun navigateToAccountInfo() {
        fragmentManager.hideKeyboard()
        fragment.onBackPressed()
        fragmentManager.showDialogCallback(EnrollmentDrawerFragment())
    }

    override fun goBack() {
        fragmentManager.hideKeyboard()
        fragment.onBackPressed()
    }

    override fun showSnackBar(message: String) {
        // Only the message is set on the snackbar config.
        fragmentManager.showSnackbar(SnackbarConfig(message = message))
    }
}
