/*
 * Turns biometric state events and customer updates into either a finished login or a fallback to
 * the enter-email screen. Both subscriptions start in init and live in one CompositeDisposable
 * until dispose. The presenter and router are handed in after construction, and the router is
 * cleared again by onViewDestroyed. Every router call is null-safe, so events that arrive while no
 * router is set produce no snackbar and no navigation. On success the code marks the login state,
 * tracks it, shows a snackbar and asks the router to leave. On failure or cancellation it sends
 * the current challenge on to the enter-email route.
 */
package app.login.welcome

import android.content.res.Resources
import app.biometric.BiometricStates.LOGIN_CANCELED
import app.biometric.BiometricStates.LOGIN_FAILED
import app.biometric.BiometricStateHolder
import app.biometric.WebAuthnController
import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.mvp.ScribeConversionTracker
import app.tracking.TransactionToken
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.errorhandler.ErrorHandler
import ui.components.ids.LoginStrings
import app.errors.network.NetworkErrorMapper
import com.eldaza.login.biometric.enrollment.BiometricContextualInfo
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable

/**
 * loginStateProvider, biometricStateProvider and customerProvider are not stored as fields; they
 * are read only while init builds the subscriptions.
 */
internal class WelcomeBackInteractorImpl(
    private val activity: FragmentActivity,
    private val biometricInteractor: WebAuthnController,
    loginStateProvider: LoginStateProvider,
    biometricStateProvider: BiometricStateHolder,
    customerProvider: CustomerStore,
    private val errorHandler: ErrorHandler,
    private val resources: Resources,
    private val tracker: WelcomeBackTracker,
    private val trackingInfo: TransactionToken
) : WelcomeBackInteractorContract {
    /**
     * Set by the presenter's init through setPresenter.
     */
    private var presenter: WelcomeBackPresenterContract? = null
    /**
     * Null until the presenter's attachView passes a router, and null again after onViewDestroyed.
     */
    private var router: WelcomeBackRouter? = null
    /**
     * Holds both init subscriptions; only dispose, called from the presenter's destroy, ends them.
     */
    private val compositeDisposable = CompositeDisposable()

    private companion object {
        // Passed with TAG and WELCOME_BACK_ERROR to NetworkErrorMapper.wrapError whenever a login
        // error is logged.
        const val PACKAGE_NAME = "com.eldaza.login.biometric.login"
        const val TAG = "WelcomeBackInteractor"
        const val BIOMETRIC_AUTHENTICATION_ERROR = "Biometric authentication failed"
        const val WELCOME_BACK_ERROR = "Failed to login with biometric"
    }

    init {
        compositeDisposable.add(
            biometricStateProvider.observeState().subscribe(
                {
                    // Only failed and canceled states react; all other states are ignored. A
                    // cancel skips the snackbar and the error log, but both cases go to
                    // enter-email.
                    if (it.state == LOGIN_FAILED || it.state == LOGIN_CANCELED) {
                        if (it.state == LOGIN_FAILED) {
                            showSnackBar(false)
                            logLoginError(SecurityException(BIOMETRIC_AUTHENTICATION_ERROR))
                        }
                        biometricFail()
                    }
                },
                {
                    // An error from the state stream is handled like a failed login. RxJava then
                    // ends this subscription, so later state changes are no longer seen.
                    logLoginError(it)
                    showSnackBar(false)
                    biometricFail()
                }
            )
        )
        compositeDisposable.add(
            customerProvider.customerStream.subscribe(
                {
                    // A customer counts as logged in only when both id and email are non-empty.
                    // For example, an id with an empty email takes the failure branch.
                    if (it.customerId.isNotEmpty() && it.emailAddress.isNotEmpty()) {
                        // Login state is set first, then tracking, snackbar and navigation. The
                        // next step casts tracker, so the tracker passed in must also be a
                        // BiometricLoginPresenter.
                        loginStateProvider.setLoginState(
                            LoginState(
                                isLoggedIn = true,
                                noReLogin = false,
                                loginFailed = false
                            )
                        )
                        (tracker as BiometricLoginPresenter).trackLoginSuccess()
                        showSnackBar(true)
                        router?.biometricLoginSuccess()
                    } else {
                        // An incomplete customer is reported and logged as an
                        // IllegalArgumentException before the user is redirected.
                        showSnackBar(false)
                        logLoginError(IllegalArgumentException("CustomerId or email address is empty"))
                        biometricFail()
                    }
                },
                {
                    // A stream error ends the customer subscription after this fallback, so later
                    // customer emissions are not handled.
                    logLoginError(it)
                    showSnackBar(false)
                    biometricFail()
                }
            )
        )
    }

    override fun setPresenter(presenter: WelcomeBackPresenterContract) {
        this.presenter = presenter
    }

    override fun setRouter(router: WelcomeBackRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    /**
     * After this, CompositeDisposable also disposes any subscription added later, so an instance
     * cannot be restarted.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Both outcomes go through router.showSuccessSnackBar; only the string resource differs,
     * success or please-try-again-later.
     */
    fun showSnackBar(success: Boolean) {
        val text = if (success) {
            resources.getString(LoginStrings.login_success)
        } else {
            resources.getString(LoginStrings.login_please_try_again_later)
        }
        router?.showSuccessSnackBar(text)
    }

    /**
     * Does nothing when the controller has no challenge. Otherwise it opens the dialog with the
     * transaction id and then shows the challenge as the message.
     */
    fun loginWithBiometric() {
        biometricInteractor.challenge?.let { challenge ->
            biometricInteractor.showDialog(
                activity,
                trackingInfo.transactionId
            )
            biometricInteractor.showMessage(challenge)
        }
    }

    /**
     * The challenge is passed as the email argument; the router stores it in the new LoginSession
     * and turns null into an empty string.
     */
    fun biometricFail() {
        router?.navigateToEnterEmail(biometricInteractor.challenge)
    }

    /**
     * Every login error is logged under the WelcomeBackError context with
     * ErrorHandlingMode.DEFAULT and wrapped with this class's tag and message.
     */
    fun logLoginError(throwable: Throwable) {
        errorHandler.logError(
            ContextualInfo(BiometricContextualInfo.WelcomeBackError),
            NetworkErrorMapper.wrapError(
                tag = TAG,
                s = PACKAGE_NAME,
                msg = WELCOME_BACK_ERROR,
                exception = throwable
            ),
            ErrorHandlingMode.DEFAULT
        )
    }

    /**
     * The presenter calls this when the view reports back navigation. The tracker must also be a
     * ScribeConversionTracker, since the code casts it.
     */
    override fun onBackNavigation() {
        (tracker as ScribeConversionTracker).trackBackNavigation()
    }
}
