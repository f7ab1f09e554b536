/*
 * Routes the email-sent screen. It passes a phone number to the fragment manager's screen title,
 * or returns to the enter-email screen for a password reset. For a given reset type, it pops back
 * out of the flow. Each route acts on the owning fragment and, where needed, on the activity's
 * fragment list.
 */
package app.login.emailsent

import app.cart.dialog.EldazaBaseFragment as BackPressable
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.navigation.fragment.showWithDefaults
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import scribe.page.TrackablePage

class EmailSentNavigator(
    private val fragment: EmailSentFragment,
    private val scribeTracker: TrackablePage
) : EmailSentRouter {
    override fun dialPhoneNumber(phoneNumber: String) {
        fragment.eldazaFragmentManager.setScreenTitle(phoneNumber)
    }

    override fun navigateToPasswordReset() {
        // This screen is popped first so that the enter-email fragment is shown in its place, with
        // the page tracker passed along.
        fragment.onBackPressed()
        fragment.eldazaFragmentManager?.let {
            it.showWithDefaults(EnterEmailFragment.createFragment(), scribeTracker)
        }
    }

    override fun navigateToEmailType(emailType: PasswordResetType) {
        fragment.requestListener?.onBackPressed()
        // Only for UserPasswordReset and MagicLink does each BackPressable fragment in the
        // activity get its own back press. Other types leave those fragments alone before this
        // screen's own back press at the end.
        fragment.activity?.supportFragmentManager?.fragments?.forEach{ fragment ->
            when (fragment) {
                is BackPressable -> when (emailType) {
                    PasswordResetType.UserPasswordReset,
                    PasswordResetType.MagicLink -> fragment.onBackPressed()
                    else -> {
                    }
                }
            }
        }

        fragment.onBackPressed()
    }
}
