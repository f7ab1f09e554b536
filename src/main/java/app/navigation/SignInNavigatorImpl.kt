/*
 * Chooses the next sign-in screen after an email lookup. showSignInOrResetPassword asks
 * AuthFlowResolver for the account's lock state, using the lookup's auth factors and lock reason.
 * An unlocked account goes to the sign-in/register page, and a locked one goes to an email-sent
 * page. Both pages are added with addFragment on the given manager, and the helpers are private,
 * so the public method is the only way in.
 */
package app.navigation

import android.content.res.Resources
import app.acquisition.EmailAcquisitionShim
import app.cart.dialog.EldazaFragmentManager
import app.main.login.common.AuthFlowResolver
import app.login.email2.EmailLookupResult
import app.login.password.EmailLockState
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes
import app.login.session.LoginPagePath
import app.login.session.LoginPathType
import app.login.session.LoginSession
import com.eldaza.jossandmain.R
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import login.forgotpassword2.ForgotPasswordDataModel

class SignInNavigatorImpl(private val authHelper: AuthFlowResolver) : EmailAcquisitionShim {
    fun showSignInOrResetPassword(
        eldazaFragmentManager: EldazaFragmentManager, resources: Resources, configuration: EmailLookupResult) {
        val emailLockState: EmailLockState = authHelper.resolveLockState(configuration.authFactors, configuration.lockReason)
        if (!emailLockState.isUserLocked) {
            sendToSignInPage(eldazaFragmentManager, resources, configuration)
        } else {
            sendToPasswordSentPage(configuration, eldazaFragmentManager, resources, emailLockState)
        }
    }

    private fun sendToPasswordSentPage(emailModel: EmailLookupResult, fragmentManager: EldazaFragmentManager, resources: Resources, emailLockState: EmailLockState) {
        val userEmail = emailModel.email
        val title: String
        // Only the GuestCheckout reset type gets the sign-in title; every other type gets the
        // reset-password title.
        if (emailLockState.emailType === PasswordResetTypes.PasswordResetType.GuestCheckout) {
            title = resources.getString(R.string.acquisition_sign_in)
        } else {
            title = resources.getString(R.string.reset_password)
        }

        // The email-sent page gets the looked-up email together with the lock state's reset type.
        val emailSentFragment = EmailSentFragment.newInstance(
            title, EmailCredentials(userEmail, emailLockState.emailType)
        )

        fragmentManager.addFragment(emailSentFragment)
    }

    private fun sendToSignInPage(
        fragmentManager: EldazaFragmentManager, resources: Resources, emailModel: EmailLookupResult) {
        // Whether the email already exists decides whether checkout follow-up is enabled on the
        // sign-in page.
        val shouldFollowUpCheckout = emailModel.doesExist
        // The reset method is resolved from the auth factors plus the SMS and magic-link switches.
        // It then goes, with the email, into the forgot-password model.
        val primaryAuthenticationFactor = authHelper.resolveResetMethod(emailModel.authFactors,
            emailModel.emailAcquisitionFlowSelector.enableSMSAuth,
            emailModel.emailAcquisitionFlowSelector.useMagicLink)
        val forgotPasswordDataModel = ForgotPasswordDataModel(primaryAuthenticationFactor, emailModel.email)
        val preferredAuthFactor = authHelper.resolveAuthFactor(emailModel.preferredAuthFactor)
        // The session is marked as coming from the email acquisition gateway and the account
        // authentication login page, and it carries the looked-up email.
        val loginSession = LoginSession(LoginPathType.EMAIL_ACQUISITION_GATEWAY, LoginPagePath.ACCOUNT_AUTHENTICATION_LOGIN)

        loginSession.email = emailModel.email
        val newInstance = SignInRegisterFragment.newInstance(
            loginSession, shouldFollowUpCheckout, resources, forgotPasswordDataModel, preferredAuthFactor)

        fragmentManager.addFragment(newInstance)
    }
}
