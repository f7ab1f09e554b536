/*
 * Drives the password-setting step and acts as the callback for the requests it starts.
 * onContinueClicked copies the typed password into the reset data model. It then calls
 * updateAddress when isResetPassword is set, or logs a tracking event and calls updateProfile. The
 * auth callbacks route the outcome: onRecognized loads and stores the customer and goes to
 * success, onError treats 401 apart from other codes, and onEmailSent signs in with the typed
 * password. setPresenter must run before any callback, and once onViewDestroyed clears the router,
 * navigation calls are skipped.
 */
package app.login.password2

import android.content.Intent
import android.content.res.Resources
import app.auth.DeepLinkCallback as AuthListener
import app.auth.AuthRepository
import app.auth.CustomerInteractor
import app.auth.CustomerRepository
import app.auth.model.Customer
import app.auth.model.LoginDataModel
import app.auth.model.ResetPasswordDataModel
import app.locale.LocaleManager
import app.locale.LocaleManagerImpl
import app.login.R
import app.login.password.PasswordInputState
import app.permissionflow.PermissionRequester
import app.tracking.event2.UserActionType

internal class PasswordPresenterImpl(
    private val resetPasswordDataModel: ResetPasswordDataModel,
    private val isResetPassword: Boolean,
    localeManager: LocaleManager,
    private val customerInteractor: CustomerInteractor,
    private val repository: CustomerRepository,
    private val resources: Resources,
    private val tracker: PasswordTracker,
    private val smartLockInteractor: PermissionRequester
) : PasswordPresenter, AuthListener, AuthRepository.EmailListener {

    /**
     * Set only through setPresenter; reading it earlier throws, so every callback below relies on
     * setPresenter having run first.
     */
    private lateinit var presenter: PasswordView
    private var router: PasswordRouter? = null
    private val passwordDataModel: PasswordInputState

    /**
     * Built once per presenter. Because of the cast, a LocaleManager that is not LocaleManagerImpl
     * throws ClassCastException at construction, and isDE is true only for the ELDAZA_DE store.
     */
    init {
        passwordDataModel = PasswordInputState(
            isDE = (localeManager as LocaleManagerImpl).currentStore === LocaleManager.Store.ELDAZA_DE
        )
    }

    fun clearRepository(): Unit {
        repository.clear()
    }

    fun onContinueClicked(): Unit {
        // Copied first so the request carries the password and onRecognized can later pass
        // newPassword to the permission request.
        resetPasswordDataModel.newPassword = passwordDataModel.password
        if (isResetPassword) {
            customerInteractor.updateAddress(resetPasswordDataModel, this)
        } else {
            (tracker as ResetPasswordTracker).trackEvent("LOGIN_CLICK_CONTINUE_REGISTER_ONETAP", UserActionType.TAP)
            customerInteractor.updateProfile(resetPasswordDataModel, this)
        }
    }

    fun getResetPasswordDataModel(): ResetPasswordDataModel = resetPasswordDataModel
    /**
     * Hands the current input state and result code to the view with no request id.
     */
    fun sendPasswordResult(integer: Int?): Unit {
        presenter.onPasswordResult(
            passwordDataModel,
            integer,
            null
        )
    }

    override fun setPresenter(presenter: PasswordView): Unit {
        this.presenter = presenter
    }

    override fun setRouter(router: PasswordRouter?): Unit {
        this.router = router
    }

    override fun onViewDestroyed(): Unit {
        router = null
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        smartLockInteractor.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRecognized(requestId: String?) {
        // This listener overrides only onCustomerLoaded.
        repository.fetchCustomer("",
            object : CustomerRepository.CustomerDataListener {
                override fun onCustomerLoaded(customerDataModel: Customer) {
                    presenter.hideLoading()
                    customerInteractor.setCustomerEmail(customerDataModel.emailAddress)
                    customerInteractor.storeCustomer(customerDataModel)
                    // Launched before success navigation and passed smartLockInteractor, whose
                    // activity results arrive through onActivityResult above.
                    router?.launchPermissionRequest(
                        customerDataModel.emailAddress,
                        resetPasswordDataModel.newPassword,
                        smartLockInteractor
                    )
                    (tracker as ResetPasswordTracker).trackEvent("RESET_PASSWORD_SUCCESS", UserActionType.TAP)
                    router?.navigateToSuccess()
                }
            }
        )
    }

    override fun onError(code: Int?, message: String?) {
        presenter.hideLoading()
        // Only 401 counts as an invalid link; null and every other code fall through to the view's
        // error display.
        if (code != null && code.toInt() == 401) {
            (tracker as ResetPasswordTracker).trackEvent("reset_password_invalid_link", UserActionType.ERROR)
            if (router != null) {
                router!!.navigateToInvalidLink()
            }
        } else {
            presenter.showError("")
        }
    }

    override fun onEmailSent(email: String, csnId: String) {
        // Signs in with the email from this callback, the typed password and the reset request id;
        // null is passed as the last argument.
        customerInteractor.authenticateWithSession(
            LoginDataModel(
                email,
                passwordDataModel.password,
                resetPasswordDataModel.requestID
            ), object : CustomerInteractor.CustomerListener {
                override fun onCustomerLoaded(customer: Customer) {
                    presenter.hideLoading()
                    if (router != null) {
                        router!!.navigateToSuccess()
                    }
                }

                // In this nested listener an email-sent reply is treated as a failure, tracked and
                // shown like onError.
                override fun onEmailSent(email: String, emailType: String) {
                    presenter.hideLoading()
                    (tracker as ResetPasswordTracker).trackOneTapError()
                    if (router != null) {
                        router!!.showError(resources.getString(R.string.login_unexpected_error_occurred))
                    }
                }

                override fun onError(error: String?, code: Int) {
                    presenter.hideLoading()
                    (tracker as ResetPasswordTracker).trackOneTapError()
                    if (router != null) {
                        router!!.showError(resources.getString(R.string.login_unexpected_error_occurred))
                    }
                }
            }, null)
    }

    /**
     * Unlike the generic branch of onError, this shows the message supplied by the caller.
     */
    override fun onEmailVerified(errorMessage: String) {
        presenter.hideLoading()
        (tracker as ResetPasswordTracker).trackOneTapError()
        presenter.showError(errorMessage)
    }
}
