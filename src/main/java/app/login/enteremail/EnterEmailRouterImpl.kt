/*
 * Carries out SignInRouter callbacks for the email-entry fragment. Each one reports an impression,
 * opens a permission dialog, pops the back stack or shows another fragment. navigateToMethodSelect
 * and navigateToEmailType hide the keyboard and use showWithDefaults, while the two SMS callbacks
 * use replaceContent and skip both when no fragment manager is available. Every transition passes
 * scribeTracker.
 */
package app.login.enteremail

import android.content.res.Resources
import app.navigation.fragment.showWithDefaults
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes
import app.login.session.LoginSession
import app.login.signin.model.AuthFactor
import app.login.sms.model.PhoneContact
import app.onboarding.tracking.OnboardingTrackingListener
import app.permissionflow.PermissionRequester
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment
import login.forgotpassword2.ForgotPasswordDataModel
import scribe.page.TrackablePage
import ui.components.ids.LoginStrings

/**
 * Turns SignInRouter calls into screen changes made through the fragment's eldazaFragmentManager.
 */
class EnterEmailRouterImpl(
    private val fragment: EnterEmailFragment,
    private val resources: Resources,
    private val smartLockInteractor: PermissionRequester,
    private val dataModel: LoginSession,
    private val shim: OnboardingTrackingListener,
    private val scribeTracker: TrackablePage) :
    SignInRouter {

    override fun navigateBack() {
        // Performs no navigation itself; it only reports an impression through shim using the
        // fragment manager and page tracker.
        shim.reportImpression(fragment.eldazaFragmentManager, scribeTracker)
    }

    override fun navigateToMethodSelect(enterEmailDataModel: LoginSession, accountLocked: Boolean, forgotPasswordDataModel: ForgotPasswordDataModel, preferredAuthFactor: AuthFactor) {
        fragment.eldazaFragmentManager?.hideKeyboard()
        fragment.eldazaFragmentManager.showWithDefaults(
            SignInRegisterFragment.newInstance(
                enterEmailDataModel,
                accountLocked,
                resources,
                forgotPasswordDataModel,
                preferredAuthFactor
            ), scribeTracker)
    }

    override fun navigateToPasswordReset() {
        // Opens the smart-lock permission dialog only while the fragment has an activity, and
        // otherwise does nothing. The presenter calls this on attach when no email is set and the
        // email-list flag is on.
        fragment.activity?.let { smartLockInteractor.openPermissionDialog(it) }
    }

    override fun navigateToEmailType(emailType: PasswordResetTypes.PasswordResetType) {
        // Example: GuestCheckout gets the sign-in title; any other reset type gets the
        // reset-password title.
        val serviceModeTitle =
            if (emailType == PasswordResetTypes.PasswordResetType.GuestCheckout) {
                resources.getString(LoginStrings.login_sign_in)
            } else {
                resources.getString(LoginStrings.login_reset_password)
            }

        fragment.eldazaFragmentManager?.hideKeyboard()
        fragment.eldazaFragmentManager.showWithDefaults(
            EmailSentFragment.newInstance(
                serviceModeTitle, EmailCredentials(dataModel.email, emailType)
            ), scribeTracker
        )
    }

    override fun navigateToSmsVerification(email: String, phoneNumber: String) {
        fragment.eldazaFragmentManager?.let {
            // This local shadows the session field. The contact is built as EDIT with the given
            // phone number, while navigateToEmailSent builds an ADD contact holding only the
            // email.
            val dataModel = PhoneContact(email, PhoneContact.ContactType.EDIT)
            dataModel.phoneNumber = phoneNumber

            val smsConfirmationFragment = SMSConfirmationFragment().apply {
                smsEnrollmentDataModel = dataModel
            }
            it.replaceContent(smsConfirmationFragment, scribeTracker)
        }
    }

    override fun navigateToRecover() {
        // Leaves this screen by popping the back stack rather than pushing a new fragment.
        fragment.eldazaFragmentManager.popBackStack()
    }

    override fun navigateToEmailSent(email: String) {
        fragment.eldazaFragmentManager?.let {
            // Despite the method name, this shows SMSEnrollmentFragment for the given email.
            val dataModel = PhoneContact(email, PhoneContact.ContactType.ADD)

            it.replaceContent(
                SMSEnrollmentFragment.newInstance(
                    dataModel),
                scribeTracker)
        }
    }

}
