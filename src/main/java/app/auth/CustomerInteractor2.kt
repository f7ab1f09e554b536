package app.auth

import app.auth.DeepLinkCallback as AuthListener
import app.auth.model.CreateAccountDataModel
import app.auth.model.Customer
import app.auth.model.LoginDataModel
import app.auth.model.ResetPasswordDataModel
import app.auth.request.CsnidRequest
import app.auth.request.FactorRequest
import app.auth.request.MfaRequest
import app.auth.request.PasswordRequest
import app.auth.request.PhoneConfirmationRequest
import app.auth.request.PhoneNumberRequest
import app.auth.request.ReferralRequest
import app.auth.CustomerInteractor.CustomerListener
import app.auth.CustomerInteractor.LookUpListener
import app.auth.CustomerInteractor.SignUpListener
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CsnIdRepository
import app.permission.primer.CustomerPreferences
import com.eldaza.customer.network.response.SMSNumberEnrollment
import com.eldaza.customer.network.response.UserLookUp
import io.reactivex.disposables.CompositeDisposable

/**
 * The customer interactor: the sign-in, sign-up and SMS flows go to the [AuthRepository], the
 * signed-in customer is loaded through the [CustomerRepository] and kept in the [CustomerStore],
 * and the session (csnid, auth token, login state) is kept here.
 */
class CustomerInteractor2(
    private val authRepository: AuthRepository,
    private val customerRepository: CustomerRepository,
    private val customerStore: CustomerStore,
    private val loginStateProvider: LoginStateProvider,
    private val customerPreferences: CustomerPreferences,
    private val csnIdRepository: CsnIdRepository,
    private val featureTogglesHelper: FeatureTogglesHelper,
    /** The API client, which takes the signed-in session's token whenever a new session is kept. */
    private val apiClient: app.http.ApiClient? = null
) : CustomerInteractor {

    private val compositeDisposable = CompositeDisposable()

    override fun loginWithEmail(email: String?, listener: AuthListener) {
        authRepository.loginWithEmail(email.orEmpty(), listener)
    }

    override fun loginWithCredentials(email: String?, password: String?, connectionId: String?, listener: CustomerListener, resultCallback: ResultCallback?) {
        authRepository.loginWithCredentials(email.orEmpty(), password.orEmpty(), connectionId.orEmpty(),
            LoginRecognitionListener(this, email, connectionId, listener), resultCallback)
    }

    override fun loginWithSession(params: LoginDataModel, listener: CustomerListener?, resultCallback: ResultCallback?) {
        authRepository.loginWithSession(params,
            LoginRecognitionListener(this, params.email, params.transactionId, listener ?: NO_CUSTOMER_LISTENER), resultCallback)
    }

    override fun authenticateWithSession(params: LoginDataModel, listener: CustomerListener?, resultCallback: ResultCallback?) {
        loginWithSession(params, listener, resultCallback)
    }

    override fun smsSkipConfirmation() {
        authRepository.smsSkipConfirmation()
    }

    /**
     * A stored customer is a signed-in customer.
     */
    override fun storeCustomer(customer: Customer) {
        customerStore.updateCustomer(customer)
        loginStateProvider.setLoginState(LoginState(isLoggedIn = true))
    }

    /**
     * Without a request there is nothing to send (as for the other request-taking calls below).
     */
    override fun submitForm(params: CsnidRequest?, csnid: String?, listener: AuthListener?) {
        params ?: return
        authRepository.submitForm(params, csnid.orEmpty(), listener ?: NO_AUTH_LISTENER)
    }

    override fun clearSession() {
        customerPreferences.clearCustomerSession()
        customerRepository.clear()
        loginStateProvider.setLoginState(LoginState(isLoggedIn = false))
    }

    /**
     * The failed attempt's session is dropped, as after a token the server no longer accepts.
     */
    fun cancel() {
        clearSession()
    }

    /**
     * The sign-in went through: the csnid and the token are kept (the token by the API client and
     * the preferences), then the customer is loaded and stored (LoginSuccessHandler) before the
     * listener hears of it.
     */
    fun finishSignIn(
        csnId: String,
        authToken: String,
        email: String?,
        transactionId: String?,
        listener: CustomerListener,
        smsNumberEnrollment: SMSNumberEnrollment?
    ) {
        csnIdRepository.setCsnId(csnId)
        customerPreferences.setAuthToken(authToken)
        apiClient?.setAuthToken(authToken)
        customerRepository.fetchCustomer(transactionId.orEmpty(),
            LoginSuccessHandler(this, email, smsNumberEnrollment, listener))
    }

    /**
     * Accounts come from the repository as UserLookUp.Account objects and go on as their text.
     */
    override fun lookUpUser(email: String?, listener: LookUpListener) {
        authRepository.lookUpUser(email.orEmpty(), object : AuthRepository.LookUpListener {
            override fun onLookUpResult(isKnown: Boolean, accounts: List<UserLookUp.Account>?, csnid: String?, email: String?) {
                listener.onLookUpResult(isKnown, accounts?.map { it.toString() }, csnid.orEmpty(), email.orEmpty())
            }

            override fun onLookUpError(email: String) {
                listener.onLookUpError(email)
            }
        })
    }

    /**
     * Stops what this interactor still waits for (the deep link's toggle check).
     */
    override fun reset() {
        compositeDisposable.clear()
    }

    override fun userRecognized(params: ReferralRequest?, email: String?) {
        params ?: return
        authRepository.linkAccount(params, email.orEmpty(), object : CustomerRepository.CustomerDataListener {
            override fun onCustomerLoaded(customer: Customer) {
                storeCustomer(customer)
            }
        })
    }

    /**
     * The signed-in email is kept with the session (cleared with it).
     */
    override fun setCustomerEmail(email: String?) {
        email?.let { customerPreferences.putString(CustomerPreferences.EMAIL_ADDRESS_PREF, it, true) }
    }

    /**
     * Sends the one-time code for the email; profileId, when given, is the confirmation digits.
     */
    override fun linkAccount(email: String?, profileId: String?, listener: AuthListener) {
        authRepository.verifyEmail(MfaRequest(email.orEmpty(), profileId?.let { MfaRequest.ConfirmationCodeRequest(it) }), listener)
    }

    override fun signUpWithEmail(email: String?, listener: AuthListener) {
        authRepository.signUpWithEmail(email.orEmpty(), listener)
    }

    /**
     * Creates the account; on success its session (csnid and token) is kept, as after a sign-in,
     * and the new customer is loaded before the listener hears of it.
     */
    override fun validateInput(params: CreateAccountDataModel?, listener: SignUpListener?) {
        params ?: return
        authRepository.registerAccount(params, object : AuthRepository.ErrorListener {
            override fun onSuccess(emailString: String, message: String) {
                csnIdRepository.setCsnId(emailString)
                customerPreferences.setAuthToken(message)
                apiClient?.setAuthToken(message)
                val transactionId = params.transactionId
                customerRepository.fetchCustomer(transactionId, object : CustomerRepository.CustomerDataListener {
                    override fun onCustomerLoaded(customer: Customer) {
                        storeCustomer(customer)
                        listener?.onSignUpSuccess(emailString, transactionId, customer)
                    }
                })
            }

            override fun onError(message: String, errorCode: Int) {
                listener?.onSignUpError(message, errorCode)
            }
        })
    }

    /**
     * Registers the phone number, which gets a code by SMS.
     */
    override fun changePassword(email: String?, listener: AuthListener) {
        authRepository.resendCode(PhoneNumberRequest(email.orEmpty()), listener)
    }

    /**
     * Signs in with the code sent by SMS (password).
     */
    override fun registerAccount(email: String?, password: String?, connectionId: String?, listener: CustomerListener) {
        authRepository.enrollSmsNumber(FactorRequest(email = email.orEmpty(), password = password.orEmpty()), connectionId.orEmpty(),
            LoginRecognitionListener(this, email, connectionId, listener))
    }

    override fun recoverPassword(email: String?, listener: AuthListener) {
        authRepository.recoverPassword(email.orEmpty(), listener)
    }

    /**
     * Verifies the code sent to the registered phone number.
     */
    override fun resendCode(email: String?, listener: AuthListener) {
        authRepository.validateInput(PasswordRequest(email.orEmpty()), listener)
    }

    /**
     * Reloads and stores the customer; the listener gets its email.
     */
    override fun verifyEmail(email: String?, listener: AuthListener) {
        customerRepository.fetchCustomer(email.orEmpty(), object : CustomerRepository.CustomerDataListener {
            override fun onCustomerLoaded(customer: Customer) {
                storeCustomer(customer)
                listener.onRecognized(customer.emailAddress)
            }
        })
    }

    override fun updateProfile(params: ResetPasswordDataModel?, listener: AuthRepository.EmailListener) {
        params ?: return
        authRepository.updateProfile(params, listener)
    }

    /**
     * Resets the password: a status is a failure with its code, a message (token, csnid) the
     * success with the csnid.
     */
    override fun updateAddress(params: ResetPasswordDataModel?, listener: AuthListener) {
        params ?: return
        authRepository.updateAddress(params, object : ResponseHandler {
            override fun onStatus(statusCode: Int) {
                listener.onError(statusCode, null)
            }

            override fun onMessage(message1: String, message2: String) {
                // The new password's session (token, csnid) is kept, as after a sign-in.
                csnIdRepository.setCsnId(message2)
                customerPreferences.setAuthToken(message1)
                apiClient?.setAuthToken(message1)
                listener.onRecognized(message2)
            }
        })
    }

    override fun enrollSms(phone: String?, csnid: String?, callback: SuccessCallback?) {
        authRepository.changePassword(PhoneConfirmationRequest(phone.orEmpty(), csnid.orEmpty()), callback ?: NO_SUCCESS_CALLBACK)
    }

    override fun requestLogout(csnid: String?, complete: CompletionCallback?) {
        authRepository.requestLogout(csnid.orEmpty(), complete ?: NO_COMPLETION_CALLBACK)
    }

    /**
     * A deep link carrying csnid and refid recognizes the user, when the toggle allows it.
     */
    override fun savePhone(csnid: String?, phone: String?) {
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.APP_AUTH_RECOGNIZE_USERS).take(1)
                .subscribe(DeepLinkHandler(csnid.orEmpty(), this, phone.orEmpty()), FeatureToggleErrorLogger.instance)
        )
    }

    private companion object {
        val NO_CUSTOMER_LISTENER = object : CustomerListener {
            override fun onEmailSent(address: String, emailType: String) {}
            override fun onCustomerLoaded(customer: Customer) {}
            override fun onError(errorMessage: String?, errorResId: Int) {}
        }
        val NO_AUTH_LISTENER = object : AuthListener {
            override fun onRecognized(id: String?) {}
            override fun onError(code: Int?, message: String?) {}
        }
        val NO_SUCCESS_CALLBACK = object : SuccessCallback {
            override fun onSuccess() {}
            override fun onError(status: Int?, message: String) {}
        }
        val NO_COMPLETION_CALLBACK = object : CompletionCallback {
            override fun onComplete() {}
        }
    }
}
