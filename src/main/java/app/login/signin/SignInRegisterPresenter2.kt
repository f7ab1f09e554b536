/*
 * Opens the next login screen for each onboarding presenter callback (forgot password, recaptcha,
 * email sent, SMS code, SMS enrollment or confirmation, biometric enrollment) on the host
 * fragment's eldazaFragmentManager. Each new screen is filled from the method's arguments or from
 * fields of the host SignInRegisterFragment, and most screens are shown along with scribeTracker.
 * The navigation methods run their block only when the manager is non-null, so a call made while
 * it is null shows nothing.
 */
package app.login.signin

import android.content.res.Resources
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.core.login.R
import com.eldaza.login.sms.SignInCodeFragment
import com.eldaza.login.sms.code.SmsCodeState
import login.forgotpassword2.ForgotPasswordDataModel
import app.onboarding.tracking.OnboardingTrackingListener
import app.login.passwordreset.model.EmailCredentials
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.login.sms.model.PhoneContact
import app.navigation.fragment.showWithDefaults
import app.permissionflow.PermissionRequester
import scribe.page.TrackablePage
import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment
import com.eldaza.login.emailsent.EmailSentFragment
import com.eldaza.login.forgotpassword.ForgotPasswordFragment
import com.eldaza.login.recaptcha.RecaptchaFragment
import com.eldaza.login.signinregister.SignInRegisterFragment
import com.eldaza.login.sms.confirmation.SMSConfirmationFragment
import com.eldaza.login.sms.enrollment.SMSEnrollmentFragment

class SignInRegisterPresenter2(
    private val fragment: SignInRegisterFragment,
    private val resources: Resources,
    private val shim: OnboardingTrackingListener,
    private val scribeTracker: TrackablePage
) : OnboardingPresenterView {

    /**
     * Inside the block the local val fragment shadows the host field, so fragment here means the
     * new ForgotPasswordFragment.
     */
    override fun showSignInOptions(forgotPasswordDataModel: ForgotPasswordDataModel) {
        fragment.eldazaFragmentManager?.let {
            val fragment = ForgotPasswordFragment()
            fragment.forgotPasswordDataModel = forgotPasswordDataModel
            it.showWithDefaults(fragment, scribeTracker)
        }
    }

    override fun launchPermissionRequest(
        email: String,
        password: String,
        smartLockInteractor: PermissionRequester?
    ) {
        fragment.activity?.let { smartLockInteractor?.requestPermissionFromActivity(email, password, it) }
    }

    /**
     * The host's email model, isCustomer flag, forgot-password model and preferred auth factor are
     * read after onBackPressed and copied onto the recaptcha screen.
     */
    override fun showPasswordState(showRecaptcha: Boolean?, siteKey: String) {
        fragment.onBackPressed()
        fragment.eldazaFragmentManager?.let {
            val email = fragment.enterEmailDataModel
            val isCustomer = fragment.isCustomer
            val dataModel = fragment.forgotPasswordDataModel
            val preferredAuthFactor = fragment.preferredAuthFactor
            val recaptchaFragment = RecaptchaFragment()
            // A null showRecaptcha is passed on unchanged.
            recaptchaFragment.siteKey = siteKey
            recaptchaFragment.showRecaptcha = showRecaptcha
            recaptchaFragment.enterEmailDataModel = email
            recaptchaFragment.isCustomer = isCustomer
            recaptchaFragment.forgotPasswordDataModel = dataModel
            recaptchaFragment.preferredAuthFactor = preferredAuthFactor
            it.showWithDefaults(recaptchaFragment, scribeTracker)
        }
    }

    /**
     * The title comes from string resources, and the address and reset type travel together as one
     * EmailCredentials.
     */
    override fun showLink(email: String, emailType: PasswordResetType) {
        fragment.eldazaFragmentManager?.let {
            val title = resources.getString(R.string.login_reset_password)
            it.showWithDefaults(EmailSentFragment.newInstance(title, EmailCredentials(email, emailType)), scribeTracker)
        }
    }

    /**
     * The message goes into a snackbar config, and nothing is shown when the manager is null.
     */
    override fun showTitle(message: String) {
        fragment.eldazaFragmentManager?.showSnackbar(SnackbarConfig(message))
    }

    /**
     * The manager is passed to reportImpression as it is, possibly null, with no null check here.
     */
    override fun showSpinner() {
        shim.reportImpression(fragment.eldazaFragmentManager, scribeTracker)
    }

    override fun dismissSpinner() {
        fragment.eldazaFragmentManager?.popBackStack()
    }

    /**
     * The code screen gets a fresh SmsCodeState built only from the email.
     */
    override fun showHint(email: String) {
        fragment.eldazaFragmentManager?.let {
            val codeFragment = SignInCodeFragment()
            codeFragment.signInCodeDataModel = SmsCodeState(email)
            it.openWithTracker(codeFragment, scribeTracker)
        }
    }

    /**
     * An EDIT contact gets the known phone number set after construction, then replaces the
     * current content.
     */
    override fun showPair(email: String, phoneNumber: String) {
        fragment.eldazaFragmentManager?.let {
            val confirmationState = PhoneContact(email, PhoneContact.ContactType.EDIT)
            confirmationState.phoneNumber = phoneNumber
            val confirmationFragment = SMSConfirmationFragment()
            confirmationFragment.smsEnrollmentDataModel = confirmationState
            it.replaceContent(confirmationFragment, scribeTracker)
        }
    }

    /**
     * An ADD contact is built with the email alone, with no phone number set, unlike showPair.
     */
    override fun showSubtitle(email: String) {
        fragment.eldazaFragmentManager?.let {
            val smsEnrollmentFragment = SMSEnrollmentFragment.newInstance(
                PhoneContact(email, PhoneContact.ContactType.ADD)
            )
            it.replaceContent(smsEnrollmentFragment, scribeTracker)
        }
    }

    /**
     * isCustomer picks the title, with true giving the sign-in string and false the register
     * string.
     */
    override fun setActionEnabled(isCustomer: Boolean, listener: () -> Unit) {
        val title = if (isCustomer) {
            resources.getString(R.string.login_sign_in)
        } else {
            resources.getString(R.string.login_register)
        }
        // Runs only when both the activity and the manager are non-null. After the enrollment
        // screen is pushed, listener is wrapped and registered under the key
        // "biometricEnrollmentSuccessListener" with the host fragment as lifecycle owner, so a
        // result must be set under that same key to reach it.
        fragment.activity?.let { activity ->
            fragment.eldazaFragmentManager?.let { eldazaFragmentManager ->
                val biometricEnrollmentFragment = BiometricEnrollmentFragment.newInstance(title)
                eldazaFragmentManager.pushContent(biometricEnrollmentFragment)
                activity.supportFragmentManager.setFragmentResultListener(
                    "biometricEnrollmentSuccessListener",
                    fragment,
                    BiometricEnrollmentResultListener(listener)
                )
            }
        }
    }
}
