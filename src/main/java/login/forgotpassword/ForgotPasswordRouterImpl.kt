/*
 * Opens each follow-up screen of the forgot-password flow through the host fragment's
 * eldazaFragmentManager, passing the scribe tracker to every showWithDefaults call. Every method
 * first checks that manager for null and does nothing when it is absent. The SMS request and
 * email-sent dialogs share one listener that forwards back presses to the host fragment. The
 * magic-link path opens a fresh ForgotPasswordFragment whose data model forces MAGIC_LINK.
 */
package login.forgotpassword

import app.auth.model.AuthenticationFactor
import app.navigation.fragment.showWithDefaults
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.forgotpassword.ForgotPasswordFragment
import com.eldaza.login.sms.request.SMSRequestFragment
import com.eldaza.login.sms.verification.SMSVerificationFragment
import ui.components.ids.LoginStrings
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.password.PasswordFlowType
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import sms.request.SmsRequestDataModel
import scribe.page.TrackablePage

class ForgotPasswordRouterImpl(
    private val fragment: ForgotPasswordFragment,
    private val scribeTracker: TrackablePage
) : ForgotPasswordRouter {

    /**
     * One instance serves every dialog this router opens. It calls onBackPressed on the host
     * fragment, not on the dialog that fired it.
     */
    private val onBackPressedListener: OnBackPressedListener = object : OnBackPressedListener {
        override fun onBackPressed() {
            fragment.onBackPressed()
        }
    }

    override fun openSmsRequest(email: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            val dialog = SMSRequestFragment()
            dialog.smsRequestDataModel = (SmsRequestDataModel(email))
            dialog.requestListener = onBackPressedListener
            eldazaFragmentManager.showWithDefaults(dialog, scribeTracker)
        }
    }

    override fun showEmailSent(email: String, emailType: PasswordResetType) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            val title = fragment.resources.getString(LoginStrings.login_reset_password)
            val dataModel = EmailCredentials(email, emailType)
            val dialog = EmailSentFragment()
            dialog.emailSentDataModel = (dataModel)
            dialog.requestListener = onBackPressedListener
            dialog.setTitle(title)
            eldazaFragmentManager.showWithDefaults(dialog, scribeTracker)
        }
    }

    override fun openSmsVerification(email: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        if (fragmentManager != null) {
            // Unlike the other screens, verification is built through newInstance with
            // FORGOT_PASSWORD as its flow type, and it gets no back-press listener.
            fragmentManager.showWithDefaults(
                SMSVerificationFragment.newInstance(email, null, PasswordFlowType.FORGOT_PASSWORD, null),
                scribeTracker
            )
        }
    }

    override fun openMagicLinkFlow(email: String) {
        val eldazaFragmentManager = fragment.eldazaFragmentManager
        if (eldazaFragmentManager != null) {
            // Rebuilding the data model with MAGIC_LINK makes the new screen's presenter take its
            // magic-link branch, offering "email link" and "reset password" for the same email.
            // The local fragment below shadows the host field; only the new screen is shown.
            val forgotPasswordDataModel = ForgotPasswordDataModel(AuthenticationFactor.MAGIC_LINK, email)
            val fragment =
                ForgotPasswordFragment()
            fragment.forgotPasswordDataModel = forgotPasswordDataModel
            eldazaFragmentManager.showWithDefaults(fragment, scribeTracker)
        }
    }

}
