/*
 * Runs the enter-email sign-in logic. It looks up the typed email and routes by lock state, and it
 * logs in with credentials returned by the password manager. A successful login feeds into SMS
 * enrollment, whose callbacks pick the next screen. The class acts as the VIPER view: it receives
 * a separate SignInPresenter for UI updates and a router that becomes null once the view is
 * destroyed, so every navigation is a safe call. Two feature flags, read once at construction,
 * steer the reset method offered, and release disposes the toggle subscription and clears the
 * enrollment helper.
 */
package app.login.enteremail

import android.content.Intent
import app.auth.DeepLinkCallback as AuthListener
import app.auth.CustomerInteractor
import app.auth.model.Customer
import app.auth.model.LoginDataModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logInfo
import app.lists.rename.warning
import app.lists.rename.Logger
import app.main.login.common.AuthFlowResolver
import login.forgotpassword2.ForgotPasswordDataModel
import app.login.passwordreset.model.PasswordResetTypes.PasswordResetType
import app.login.session.LoginPathType
import app.login.session.LoginSession
import app.permissionflow.PermissionRequester
import app.sms.util.SmsEnrollmentPresenter
import io.reactivex.disposables.CompositeDisposable

class SignInPresenterImpl(private val dataModel: LoginSession, private val tracker: SignInTracker,
                          private val customerInteractor: CustomerInteractor,
                          private val smartLockInteractor: PermissionRequester,
                          private val smsEnrollmentHelper: SmsEnrollmentPresenter,
                          private val authHelper: AuthFlowResolver,
                          featureTogglesHelper: FeatureTogglesHelper)
    : SignInView {

    private var router: SignInRouter? = null
    /**
     * This is lateinit, so any callback that reaches showEmailField, showError or
     * removeLoadingIcon before setPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SignInPresenter
    /**
     * Starts true; this class only stores and returns it through setShowingEmailList and
     * isShowingEmailList.
     */
    private var showingEmailList = true

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Both flags stay false until the first toggle emission arrives. A lookup that finishes
     * earlier resolves the reset method with false values.
     */
    private var isShowingSMSAuth = false
    private var isUsingMagicLink = false

    init {
        smartLockInteractor.setResultListener(this)
        smsEnrollmentHelper.attach(this)
        // take(1) reads only the first toggle snapshot, so later toggle changes never reach this
        // instance. The subscription goes into compositeDisposable so that release disposes it.
        compositeDisposable.add(featureTogglesHelper.getAllToggleValues().take(1).subscribe(
                { toggleValues ->  updateFeatureToggles(this, toggleValues)},
                { error -> logToggleError(error)}
        ))
    }

    /**
     * Enrollment callback that routes to the email-sent screen with the session email.
     */
    override fun showEnrollment() {
        router?.navigateToEmailSent(dataModel.email)
    }

    private companion object SignInPresenterImplCompanion {
        private const val TAG = "m"

        const val SMARTLOCK_LOGIN_ATTEMPT = "SmartLock Login Attempt"
        const val SMARTLOCK_LOGIN_SUCCESS = "SmartLock Login Success"
        const val PASSWORD_MANAGER_ENTRY_METHOD = "password_manager"

        /**
         * A key missing from the map counts as disabled. For example, a map lacking the magic-link
         * key leaves isUsingMagicLink false.
         */
        private fun updateFeatureToggles(presenter: SignInPresenterImpl, map: Map<String, Boolean>) {
            presenter.isShowingSMSAuth = map.getOrElse(FeatureToggleKey.ANDROID_SMS_AUTH_ENABLED.toString()){false}
            presenter.isUsingMagicLink = map.getOrElse(FeatureToggleKey.MAGIC_LINK_LOGIN.toString()){false}
        }

        private fun logToggleError(e: Throwable?) {
            Logger.warning(TAG, "Error loading login feature toggles", e)
        }
    }

    /**
     * Shows the email field with the given email instead of the email list.
     */
    override fun onPermissionDenied(email: String) {
        presenter.showEmailField(email)
    }

    override fun isShowingEmailList(): Boolean {
        return showingEmailList
    }

    override fun onBack() {
        tracker.trackBack()
        router?.navigateBack()
    }

    /** Back on this screen goes through handleBackPress and onBack; nothing else is done here. */
    override fun onBackNavigation() {}

    override fun setPresenter(presenter: SignInPresenter) {
        this.presenter = presenter
    }

    /**
     * Looks up the session email. Both outcomes first remove the loading icon, then either show
     * the error message or route by the resolved lock state.
     */
    override fun checkAccountStatus() {
        customerInteractor.lookUpUser(dataModel.email, object : CustomerInteractor.LookUpListener {

            override fun onLookUpError(message: String) {
                presenter.removeLoadingIcon()
                presenter.showError(message)
            }

            override fun onLookUpResult(isExistingUser: Boolean, lockStates: List<String>?, preferredAuthFactor: String, lockReason: String
            ) {
                presenter.removeLoadingIcon()
                val lockState = authHelper.resolveLockState(lockStates, lockReason)

                // An unlocked user goes to method selection, with a reset method resolved from the
                // lock states and both feature flags, and an auth factor resolved from the
                // preferred factor. A locked GuestCheckout state first requests a recovery email,
                // and any other locked state goes straight to that type's email screen.
                when {
                    lockState.isUserLocked.not() ->
                        router?.navigateToMethodSelect(dataModel, isExistingUser,
                                ForgotPasswordDataModel(authHelper.resolveResetMethod(lockStates, isShowingSMSAuth, isUsingMagicLink), dataModel.email),
                                authHelper.resolveAuthFactor(preferredAuthFactor))
                    lockState.emailType == PasswordResetType.GuestCheckout -> startGuestCheckout()
                    else -> router?.navigateToEmailType(lockState.emailType)
                }
            }
        })
    }

    override fun setRouter(router: SignInRouter?) {
        this.router = router
    }

    /**
     * Password-manager credentials are logged in here with the password_manager entry method and
     * the tracker's transaction id.
     */
    override fun onPermissionResult(email: String, password: String) {
        Logger.info(TAG, SMARTLOCK_LOGIN_ATTEMPT)
        val loginDataModel = LoginDataModel(
            email = email,
            password = password,
            transactionId = tracker.trackingInfo.transactionId,
            entryMethod = PASSWORD_MANAGER_ENTRY_METHOD
        )

        customerInteractor.loginWithSession(loginDataModel, object: CustomerInteractor.CustomerListener {
            // On failure, the failure is tracked, the same credentials go back to the permission
            // requester, and the email field is shown.
            override fun onError(message: String?, code: Int) {
                Logger.warning(TAG, "SmartLock Login Failure code = $code message = $message")
                tracker.trackSmartLockFailure()
                smartLockInteractor.requestPermission(email, password)
                onPermissionDenied(email)
            }

            override fun onCustomerLoaded(customer: Customer) {
                Logger.info(TAG, SMARTLOCK_LOGIN_SUCCESS)
                tracker.trackSmartLockSuccess()
                // A successful login continues into SMS enrollment for the session's path.
                smsEnrollmentHelper.loadEnrollment(customer, dataModel.path)
            }

            override fun onEmailSent(email: String, emailType: String) {
                // not needed
            }

        }, null)
    }

    /**
     * Routes to SMS verification with the session email and the phone number supplied.
     */
    override fun showPhoneNumber(phoneNumber: String) {
        router?.navigateToSmsVerification(dataModel.email, phoneNumber)
    }

    /**
     * Disposes the toggle subscription and clears the enrollment helper; the router is dropped
     * separately in onViewDestroyed.
     */
    override fun release() {
        compositeDisposable.dispose()
        smsEnrollmentHelper.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun handleBackPress(): Boolean {
        // Compares the path by identity. Only the GATEWAY and DEEPLINK paths consume the back
        // press by navigating back, and any other path returns false so the caller handles it.
        // Unlike onBack, this tracks nothing.
        if (dataModel.path !== LoginPathType.GATEWAY && dataModel.path !== LoginPathType.DEEPLINK) {
            return false
        }
        router?.navigateBack()
        return true
    }

    /**
     * Requests password recovery for the session email. Success routes to the GuestCheckout email
     * screen, and failure shows the error message.
     */
    fun startGuestCheckout() {
        customerInteractor.recoverPassword(dataModel.email, object: AuthListener {
            override fun onError(status: Int?, errorMessage: String?) {
                presenter.showError(errorMessage)
            }

            override fun onRecognized(status: String?) {
                router?.navigateToEmailType(PasswordResetType.GuestCheckout)
            }

        })
    }

    /**
     * Forwards activity results unchanged to the permission requester.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        smartLockInteractor.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Enrollment callback for the no-enrollment case that routes to the recover screen.
     */
    override fun showNoEnrollment() {
        router?.navigateToRecover()
    }

    override fun setShowingEmailList(showingEmailList: Boolean) {
        this.showingEmailList = showingEmailList
    }
}
