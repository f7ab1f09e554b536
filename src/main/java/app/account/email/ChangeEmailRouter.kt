/*
 * Routes the email-change screen. Going back confirms the save, and email-type navigation hands
 * off to the account navigator.
 */
package app.account.email

import android.content.res.Resources
import app.account.tracking.AccountEvents
import app.account.tracking.R
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.cart.dialog.EldazaFragmentManager
import app.navigation.AccountNavigator
import com.eldaza.accountinfo.changeemail.ChangeEmailFragment

class ChangeEmailRouter(
    private val fragment: ChangeEmailFragment,
    private val resources: Resources,
    private val accountInfoShim: AccountEvents,
    private val fragmentManager: EldazaFragmentManager
) : EmailRouter {

    /**
     * Hides the keyboard and shows the saved-changes snackbar first, then lets the fragment handle
     * the back press.
     */
    override fun goBack() {
        fragmentManager.hideKeyboard()
        fragmentManager.showSnackbar(
            SnackbarConfig(resources.getString(R.string.accountinfo_edit_saved))
        )
        fragment.onBackPressed()
    }

    /**
     * accountInfoShim must also implement AccountNavigator for this cast to succeed. The
     * reset-password string goes to the email-sent screen along with the fragment's own manager.
     */
    override fun navigateToEmailType(email: String, emailType: String) {
        (accountInfoShim as AccountNavigator).showEmailSent(
                email,
                emailType,
                resources.getString(R.string.accountinfo_reset_password),
                fragment.eldazaFragmentManager
        )
    }
}
