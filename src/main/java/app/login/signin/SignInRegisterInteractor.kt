/*
 * Runs sign-in and account creation for an onboarding screen. It implements OnboardingView, gets
 * its presenter and router through setters, and turns password logins, biometric logins and
 * sign-ups into calls on the customer and biometric helpers. It reports each outcome as tracking
 * events, presenter loading or countdown updates, and router navigation. Biometric login relies on
 * two subscriptions, to biometric state and to the customer stream, kept in one
 * CompositeDisposable. setPresenter must run before any method that uses the presenter, and router
 * calls become no-ops once the view is destroyed.
 */
package app.login.signin

import android.content.Intent
import android.content.res.Resources
import app.auth.CustomerInteractor
import app.auth.CustomerStore
import app.auth.ResultCallback
import app.auth.model.AuthenticationFactor
import app.auth.model.CreateAccountDataModel
import app.auth.model.Customer
import app.auth.model.LoginDataModel
import app.biometric.BiometricState
import app.biometric.BiometricStateHolder
import app.biometric.BiometricStates
import app.biometric.WebAuthnController
import app.creditcard.rtps.offer.ErrorFormattingKt.logError as logErrorWithMessage
import app.locale.LocaleManager
import app.login.biometric.enrollment.EnrollmentPresenter
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.password.PasswordInputState
import app.login.passwordreset.model.PasswordResetTypes
import app.login.signin.model.LoginFlowState
import app.login.signin.model.OptInState
import app.permissionflow.PermissionRequester
import app.fenbenor.NavigationAction
import app.fenbenor.FenbenorTrackingManager
import app.biometric.BiometricStateManager
import app.fenbenor.FenbenorTracker
import app.sms.util.SmsEnrollmentPresenter
import app.tracking.TransactionToken
import ui.components.ids.R
import app.main.login.common.LegalTextBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SignInRegisterInteractor(
    private val activity: androidx.fragment.app.FragmentActivity,
    private val dataModel: LoginFlowState,
    private val biometricInteractor: WebAuthnController,
    private val biometricStateProvider: BiometricStateHolder,
    private val customerInteractor: CustomerInteractor,
    private val customerProvider: CustomerStore,
    private val tracker: LoginTrackingView,
    private val smartLockInteractor: PermissionRequester,
    private val localeManager: LocaleManager,
    private val legalTextHelper: LegalTextBuilder,
    private val trackingInfo: TransactionToken,
    private val smsEnrollmentHelper: SmsEnrollmentPresenter,
    private val biometricPathHelper: EnrollmentPresenter,
    private val forgotPasswordDataModel: ForgotPasswordDataModel,
    private val fraudDetection: FenbenorTracker,
    private val resources: Resources
) : OnboardingView {
    /**
     * lateinit, so any presenter call made before setPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: OnboardingLoginView
    /**
     * Nullable because onViewDestroyed clears it, so every use goes through ?.
     */
    private var router: OnboardingPresenterView? = null
    /**
     * Holds the biometric-state and customer subscriptions made in requestFocus. requestFocus
     * clears it before subscribing again, and showError clears it too.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Computed once at construction. isDE is true only when the current store is ELDAZA_DE.
     */
    private val passwordDataModel = PasswordInputState(isDE = localeManager.currentStore == LocaleManager.Store.ELDAZA_DE)
    /**
     * Opt-in flags and legal text, filled in the first time hideError runs.
     */
    private val optInDataModel = OptInState()

    /**
     * Registers this object with the SMS enrollment, permission and biometric enrollment helpers,
     * so they can call back into its OnboardingView methods.
     */
    init {
        smsEnrollmentHelper.attach(this)
        smartLockInteractor.setResultListener(this)
        biometricPathHelper.attachView(this)
    }

    /**
     * Error branch of the biometric state stream: it logs the error and stops the loading
     * indicator.
     */
    private fun onBiometricLoginError(e: Throwable) {
        logErrorWithMessage(TAG, PACKAGE_NAME, BIOMETRIC_LOGIN_ERROR, e)
        presenter.removeLoadingIcon()
    }

    /**
     * Only LOGIN_FAILED and LOGIN_CANCELED are handled here. A failure also shows the retry title
     * and logs; a cancel only clears loading and tracks a failure. Other states, such as the
     * LOGIN_STARTED set in requestFocus, are ignored, and success is handled in onCustomerLoaded.
     */
    private fun onBiometricStateChanged(c: BiometricState) {
        val state = c.state
        if (state == BiometricStates.LOGIN_FAILED || state == BiometricStates.LOGIN_CANCELED) {
            if (state == BiometricStates.LOGIN_FAILED) {
                showSnackBar(false)
                logErrorWithMessage(TAG, PACKAGE_NAME, BIOMETRIC_LOGIN_ERROR)
            }

            presenter.removeLoadingIcon()
            tracker.onLoginFailure(dataModel.pageName)
        }
    }

    private fun onCustomerFetchError(e: Throwable) {
        logErrorWithMessage(TAG, PACKAGE_NAME, FETCH_CUSTOMER_ERROR, e)
        presenter.removeLoadingIcon()
    }

    /**
     * Picks the tracking event from the status code: 401 means an incorrect password, 429 means
     * too many attempts, and any other code is a generic failure. A null message is passed to
     * showCountdown as an empty string.
     */
    private fun onLoginError(errorMessage: String?, statusCode: Int) {
        presenter.removeLoadingIcon()
        when(statusCode) {
            UNAUTHORIZED_REQUEST ->
                tracker.onIncorrectPasswordError(dataModel.pageName)
            TOO_MANY_REQUEST_ATTEMPTS ->
                tracker.onTooManyAttempts(dataModel.pageName)
            else ->
                tracker.onLoginFailure(dataModel.pageName)
        }
        presenter.showCountdown(errorMessage ?: "", statusCode)
    }

    /**
     * Every email type first records a noncompliant password. PASSWORD_NONCOMPLIANCE and
     * SECURITY_LOCK_RESET_PASSWORD each add their own lock event, while other types add nothing
     * more. The router then shows the reset link for the type that PasswordResetTypes.fromType
     * maps.
     */
    private fun onEmailTypeSelected(email: String, emailType: String) {
        tracker.onPasswordNoncompliant(dataModel.pageName)
        when {
            emailType == PASSWORD_NONCOMPLIANCE -> tracker.onAccountTempLockedLength(dataModel.pageName)
            emailType == SECURITY_LOCK_RESET_PASSWORD -> tracker.onAccountTempLockedPassword(dataModel.pageName)
        }
        router?.showLink(email, PasswordResetTypes.fromType(emailType))
    }

    /**
     * Counts as a biometric login success only if the customer has a non-empty id and email and
     * the current biometric state is LOGIN_SUCCESS. A customer whose customerId is "" is ignored.
     * biometricStateProvider must be a BiometricStateManager at runtime for this cast to succeed.
     */
    private fun onCustomerLoaded(customer: Customer) {
        if (customer.customerId.isNotEmpty() && customer.emailAddress.isNotEmpty() &&
            (biometricStateProvider as BiometricStateManager).currentState().state == BiometricStates.LOGIN_SUCCESS) {
            showSnackBar(true)
            presenter.removeLoadingIcon()
            tracker.onLoginSuccess(dataModel.pageName)
            (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.LoginAction)
            router?.dismissSpinner()
        }
    }

    /**
     * Picks the success or retry string, and shows nothing when the router is null.
     */
    fun showSnackBar(success: Boolean) {
        val title = if (success) {
            resources.getString(R.string.login_success)
        } else {
            resources.getString(R.string.login_please_try_again_later)
        }
        router?.showTitle(title)
    }

    override fun showEnrollment() {
        router?.showSubtitle(dataModel.email)
    }

    override fun showCustomerPasswordEnrollment(customer: Customer) {
        smsEnrollmentHelper.loadEnrollment(customer, dataModel.path)
    }

    /**
     * A RESET_PASSWORD auth type always opens the UserPasswordReset link for the stored email.
     * Every other auth type shows the sign-in options.
     */
    override fun showLoading() {
        if (forgotPasswordDataModel.authType == AuthenticationFactor.RESET_PASSWORD) {
            router?.showLink(forgotPasswordDataModel.email, PasswordResetTypes.PasswordResetType.UserPasswordReset)
        } else {
            router?.showSignInOptions(forgotPasswordDataModel)
        }
    }

    override fun setPresenter(presenter: OnboardingLoginView) {
        this.presenter = presenter
    }

    /**
     * The router gets the isCustomer flag and a lambda to run. The lambda starts SMS enrollment
     * for this customer and path.
     */
    override fun showCustomerBiometricEnrollment(customer: Customer) {
        router?.setActionEnabled(dataModel.isCustomer) { ->
            showCustomerPasswordEnrollment(customer)
        }
    }

    override fun setRouter(router: OnboardingPresenterView?) {
        this.router = router
    }

    override fun showBiometricEnrollment() {
        router?.setActionEnabled(dataModel.isCustomer) { -> showPasswordEnrollment() }
    }

    override fun showRetry() {
        tracker.onAgreePolicy(optInDataModel.getPrivacyPolicyOptInState(), dataModel.pageName)
    }

    override fun showPhoneNumber(phoneNumber: String) {
        router?.showPair(dataModel.email, phoneNumber)
    }

    /**
     * Cancels both biometric subscriptions and clears the SMS enrollment helper.
     */
    override fun showError() {
        compositeDisposable.clear()
        smsEnrollmentHelper.clear()
    }

    /**
     * Opt-in state is set only on the first call, guarded by hasBeenInitialized, so later calls
     * keep what the user chose. Customers, and stores outside the UK and Germany, get both opt-ins
     * set to true. Otherwise legal text is built for the user to accept. Every call then shows the
     * opt-in view.
     */
    override fun hideError() {
        if (!dataModel.hasBeenInitialized) {
            if (dataModel.isCustomer || !isFocused()) {
                optInDataModel.apply {
                    isOptInPrivacyPolicy = true
                    isOptInNotifications = true
                }
            } else {
                optInDataModel.privacyPolicyText = legalTextHelper.buildLegalText()
            }
            dataModel.hasBeenInitialized = true
        }
        presenter.showOptIn(passwordDataModel, optInDataModel)
    }

    /**
     * Permission callbacks are accepted and ignored.
     */
    override fun onPermissionDenied(email: String) {}

    override fun onPermissionResult(email: String, password: String) {}

    /**
     * Returns true exactly when the locale is the UK or Germany. hideError and the sign-up opt-in
     * tracking rely on this value.
     */
    override fun isFocused(): Boolean = localeManager.isUkOrGermany

    /**
     * Dropping the router makes any later navigation call a no-op.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun clearInput() {
        router?.showHint(dataModel.email)
    }

    /**
     * Order matters. Old subscriptions are cleared so only one pair is active, and the state is
     * reset to LOGIN_STARTED before subscribing, so an earlier result does not pass the
     * LOGIN_SUCCESS check in onCustomerLoaded. Only then are the dialog and the email message
     * shown.
     */
    override fun requestFocus() {
        presenter.showLoadingIcon()
        compositeDisposable.clear()

        biometricStateProvider.setState(BiometricState(BiometricStates.LOGIN_STARTED))
        biometricStateProvider.observeState()
            .subscribe({ onBiometricStateChanged(it) },
                { onBiometricLoginError(it) }).addTo(compositeDisposable)
        customerProvider.customerStream
            .subscribe({ onCustomerLoaded(it) }, { onCustomerFetchError(it) })
            .addTo(compositeDisposable)
        biometricInteractor.showDialog(activity, trackingInfo.transactionId)
        biometricInteractor.showMessage(dataModel.email)
    }

    /**
     * Activity results go to the permission requester, which reports back through the listener
     * registered in init.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLockInteractor.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDismiss() {
        tracker.onOnboardingDismissed(dataModel.pageName)
        router?.showSpinner()
    }

    /**
     * Builds the account-creation request from the arguments plus the path, timing and page data
     * in dataModel.
     */
    override fun showDialog(email: String, password: String, optIn: Boolean, entryMethod: String) {
        val createAccountCall = CreateAccountDataModel(
            email = email,
            password = password,
            optIn = optIn,
            transactionId = trackingInfo.transactionId,
            loginPathContext = dataModel.path.loginPathContext,
            enterEmailStartTime = dataModel.enterEmailStartTime,
            entryMethod = entryMethod,
            pagePath = dataModel.pagePath.pagePathContext
        )

        customerInteractor.validateInput(createAccountCall, object : CustomerInteractor.SignUpListener {
            override fun onSignUpError(errorMessage: String, statusCode: Int) {
                presenter.removeLoadingIcon()
                // A 400 is tracked as a short password, and any other code as a generic
                // create-account failure. In both cases the message goes to the countdown.
                when(statusCode) {
                    BAD_REQUEST ->
                        tracker.onShortPasswordError(dataModel.pageName)
                    else ->
                        tracker.onCreateAccountFailure(dataModel.pageName)
                }
                presenter.showCountdown(errorMessage, statusCode)
            }

            // The permission request uses the email passed to showDialog, not the emailAddress
            // given to this callback.
            override fun onSignUpSuccess(emailAddress: String, password: String, customer: Customer) {
                tracker.onOptInStatusChanged(dataModel.pageName, optInDataModel.getNotificationsOptInState(), isFocused())
                presenter.removeLoadingIcon()
                router?.launchPermissionRequest(email, password, smartLockInteractor)
                biometricPathHelper.routePath(dataModel.path)
                (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.AccountCreationAction)
            }
        })
    }

    override fun showNoEnrollment() {
        router?.dismissSpinner()
    }

    override fun showPasswordEnrollment() {
        smsEnrollmentHelper.showForPath(dataModel.path)
    }

    override fun showKeyboard() {
        tracker.onNotifyMeChanged(optInDataModel.getNotificationsOptInState(), dataModel.pageName)
    }

    /**
     * Credentials and recaptcha values all come from dataModel. Only entryMethod comes from the
     * caller.
     */
    override fun showMessage(entryMethod: String) {
        val userCredentials = LoginDataModel(
            email = dataModel.email,
            password = dataModel.password,
            transactionId = trackingInfo.transactionId,
            loginPathContext = dataModel.path.loginPathContext,
            enterEmailStartTime = dataModel.enterEmailStartTime,
            entryMethod = entryMethod,
            recaptchaSiteKey = dataModel.recaptchaSiteKey,
            recaptchaResponse = dataModel.recaptchaResponse
        )

        customerInteractor.loginWithSession(userCredentials,
            object : CustomerInteractor.CustomerListener {
                // An email-sent result leads to a password-reset link, not to a login.
                override fun onEmailSent(email: String, emailType: String) {
                    onEmailTypeSelected(email, emailType)
                }

                override fun onError(errorMessage: String?, statusCode: Int) {
                    onLoginError(errorMessage, statusCode)
                }

                override fun onCustomerLoaded(customer: Customer) {
                    presenter.removeLoadingIcon()
                    tracker.onLoginSuccess(dataModel.pageName)
                    tracker.onPasswordCompliant(dataModel.pageName)
                    // An empty password skips the permission request, but routing still goes
                    // ahead.
                    if (dataModel.password.isNotEmpty()) {
                        router?.launchPermissionRequest(dataModel.email, dataModel.password, smartLockInteractor)
                    }
                    biometricPathHelper.routeCustomer(customer, dataModel.path)
                    (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.LoginAction)
                }
            }, object : ResultCallback {
                // Forwards the password validity result, which can be null, straight to the
                // router.
                override fun onResult(isValid: Boolean?, message: String) {
                    router?.showPasswordState(isValid, message)
                }
            })
    }

    /**
     * UNAUTHORIZED_REQUEST, TOO_MANY_REQUEST_ATTEMPTS and BAD_REQUEST are the HTTP status codes
     * checked in the error callbacks. The two email type strings are matched in
     * onEmailTypeSelected.
     */
    companion object {
        private const val TAG = "SignInRegisterInteractor"
        private const val PACKAGE_NAME = "com.example.login.signinregister"
        private const val BIOMETRIC_LOGIN_ERROR = "Failed to login with biometric"
        private const val FETCH_CUSTOMER_ERROR = "Failed to fetch customer"
        private const val PASSWORD_NONCOMPLIANCE = "password_noncompliance"
        private const val SECURITY_LOCK_RESET_PASSWORD = "security_lock_reset_password"
        const val UNAUTHORIZED_REQUEST = 401
        const val TOO_MANY_REQUEST_ATTEMPTS = 429
        const val BAD_REQUEST = 400
    }
}
