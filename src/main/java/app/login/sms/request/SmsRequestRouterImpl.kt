/*
 * Navigates from the request fragment through its EldazaFragmentManager, passing the TrackablePage
 * to each showWithDefaults call. Verification opens SMSVerificationFragment with the email, the
 * phone number and the forgot-password flow type. Email-sent first backs out of the current
 * fragment and notifies the request listener. It then shows EmailSentFragment with a user password
 * reset credential.
 */
package app.login.sms.request

import app.cart.dialog.EldazaFragmentManager
import app.login.R
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes
import app.login.password.PasswordFlowType
import scribe.page.TrackablePage
import app.navigation.fragment.showWithDefaults
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.sms.request.SMSRequestFragment
import com.eldaza.login.sms.verification.SMSVerificationFragment

/**
 * Implementation of the router responsible for handling navigation on the phone verification screen
 */
class SmsRequestRouterImpl(private val fragment: SMSRequestFragment,//NOSONAR
                           private val scribeTracker: TrackablePage) :
    SmsRequestRouter {
    /**
     * Does nothing when the fragment has no EldazaFragmentManager.
     */
    override fun navigateToVerification(email: String, phoneNumber: String) {
        val wfFragmentManager: EldazaFragmentManager? = fragment.eldazaFragmentManager
        if (wfFragmentManager != null) {
            wfFragmentManager.showWithDefaults(
                SMSVerificationFragment.newInstance(
                    email,
                    phoneNumber,
                    PasswordFlowType.FORGOT_PASSWORD,
                    null
                ),
                scribeTracker
            )
        }
    }

    override fun navigateToEmailSent(email: String) {
        // The manager is read before the two back presses, so the later show uses the reference
        // taken first.
        val wfFragmentManager: EldazaFragmentManager? = fragment.eldazaFragmentManager
        fragment.onBackPressed()
        // Skipped when the fragment has no request listener.
        fragment.requestListener?.onBackPressed()
        // Without a manager, the screen is still backed out but nothing new is shown.
        if (wfFragmentManager != null) {
            wfFragmentManager.showWithDefaults(
                EmailSentFragment.newInstance(
                    fragment.resources.getString(R.string.login_reset_password),
                    EmailCredentials(email, PasswordResetTypes.PasswordResetType.UserPasswordReset)
                ),
                scribeTracker
            )
        }
    }
}
