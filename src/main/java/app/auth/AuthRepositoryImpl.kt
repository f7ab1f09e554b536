/*
 * Implements the customer authentication service: each public method sends one request through a
 * lazily created AuthRequests client and reports the outcome to the listener or callback it was
 * given. Most methods use the same chain. They filter the response, map it to its body, run on the
 * subscribeOn scheduler and deliver on observeOn. A consumer object then handles success, and an
 * error handler turns HttpException codes and parsed error bodies into listener calls. Each
 * subscription started here goes into one CompositeDisposable, except fetchTokenIntrospection,
 * which returns its Single unsubscribed. The two sign-in entry points share the private
 * authenticate method, which adds handling for rate limits and password compliance.
 */
package app.auth

import android.content.Context
import android.content.res.Resources
import app.auth.model.CreateAccountDataModel
import app.auth.model.LoginDataModel
import app.auth.model.ResetPasswordDataModel
import app.auth.AuthRepository as CustomerService
import app.auth.request.CsnidRequest
import app.auth.request.EmailAddressRequest
import app.auth.request.EmailRequest
import app.auth.request.FactorRequest
import app.auth.request.MfaRequest
import app.auth.request.PasswordRequest
import app.auth.request.PhoneConfirmationRequest
import app.auth.request.PhoneNumberRequest
import app.auth.request.ReferralRequest
import app.auth.request.SignInRequest
import app.auth.request.TokenRequest
import app.creditcard.rtps.offer.ErrorFormattingKt.getErrorMessage
import app.creditcard.rtps.offer.ErrorFormattingKt.logError
import app.di.ServiceLocator
import app.lists.rename.Logger
import app.network.response.MessageResponse
import app.network.response.SmsEnrollmentResponse
import com.eldaza.customer.network.request.AuthRequests
import com.eldaza.customer.network.response.TokenIntrospection
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import network.error.ErrorResponseParser
import retrofit2.HttpException

/**
 * deviceId is read only by loginWithSession to build its login request. Resources supply the
 * generic error text used when no better message is available. Context is used only to clear
 * stored favorites after a successful logout.
 */
class AuthRepositoryImpl(
    requestsFactory: ServiceLocator,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private var deviceId: String,
    private val resources: Resources,
    private val context: Context,
    private val errorBodyParser: ErrorResponseParser
) : CustomerService {
    /**
     * Built on first access, so the ServiceLocator is asked for the client only when the first
     * request is made, not at construction; every later call reuses that same instance.
     */
    private val authRequests: AuthRequests by lazy {
        requestsFactory.getService(AuthRequests::class.java)
    }
    /**
     * Collects the subscriptions started by the request methods so they can be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loginWithSession(
        loginDataModel: LoginDataModel,
        listener: CustomerService.SmsEnrollmentListener,
        callback: ResultCallback?
    ) {
        // Standard sign-in: the data model builds the request with this device's id and supplies
        // the email that authenticate passes back on a password-noncompliance 401. csnId keeps its
        // null default.
        authenticate(
            loginDataModel.toLoginRequest(deviceId),
            loginDataModel.email,
            transactionId = loginDataModel.transactionId,
            listener = listener,
            resultCallback = callback,
            loginType = STANDARD_LOGIN
        )
    }

    /**
     * Sends a password reset email to the address. If ResponseValidPredicate rejects the response,
     * neither the success handler nor the error lambda runs, so the listener gets no call at all.
     */
    override fun loginWithEmail(email: String, listener: DeepLinkCallback) {
        Logger.info("wf_authentication", "Reset Password Email Attempt")
        // On failure, the listener receives the HTTP status, or null for non-HTTP errors, together
        // with the generic message; the server's error body is not consulted here.
        compositeDisposable.add(
            authRequests.sendPasswordResetEmail(EmailAddressRequest(email))
                .filter(ResponseValidPredicate())
                .map(ResponseAuthMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(ResetPasswordEmailHandler(listener), { error ->
                    listener.onError(
                        (error as? HttpException)?.code(),
                        resources.getString(
                            StringResources.customer_unexpected_error_occurred
                        )
                    )
                    // Logging happens after the listener has been told, and tags the failure with
                    // the endpoint path so log entries can be traced to the request.
                    logError(
                        TAG,
                        PACKAGE_NAME,
                        "/v/app/send_password_reset_email", error
                    )
                })
        )
    }

    /**
     * Sends a magic link email to the address. It uses the same success/error shape as the reset
     * email flow, with its own filter, mapper and consumer.
     */
    override fun signUpWithEmail(email: String, listener: DeepLinkCallback) {
        Logger.info("wf_authentication", "Magic Link Email Attempt")
        compositeDisposable.add(
            authRequests.sendMagicLinkEmail(EmailAddressRequest(email))
                .filter(ResponseBodyFilter.INSTANCE)
                .map(AuthResponseMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(MagicLinkEmailConsumer(listener), { error ->
                    listener.onError(
                        (error as? HttpException)?.code(),
                        resources.getString(
                            StringResources.customer_unexpected_error_occurred
                        )
                    )
                    logError(
                        TAG,
                        PACKAGE_NAME,
                        "/v/app/send_magic_link", error
                    )
                })
        )
    }

    /**
     * Requests a password link. Success requires isEmailSent to be exactly true, so a false or
     * null flag is reported through onError with no status code, just like a failed request.
     */
    override fun recoverPassword(email: String, listener: DeepLinkCallback) {
        Logger.info("wf_authentication", "SendPasswordLink Attempt")
        compositeDisposable.add(
            authRequests.sendPasswordLink(EmailAddressRequest(email))
                .filter(ResponseValidFilter())
                .map(SendPasswordExtractor.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ response ->
                    if (response.isEmailSent == true) {
                        // onRecognized serves as the success signal here and carries no payload.
                        listener.onRecognized(null)
                    } else {
                        listener.onError(
                            null,
                            resources.getString(
                                StringResources.customer_unexpected_error_occurred
                            )
                        )
                        // This log call has no throwable, because the request itself succeeded and
                        // only the flag was not set.
                        logError(
                            TAG,
                            PACKAGE_NAME,
                            "SendPasswordLink send email failed"
                        )
                    }
                }, { error ->
                    listener.onError(
                        (error as? HttpException)?.code(),
                        resources.getString(
                            StringResources.customer_unexpected_error_occurred
                        )
                    )
                    logError(TAG, PACKAGE_NAME, "sendPasswordLink Exception", error)
                })
        )
    }

    override fun submitForm(
        customerRecognizedRequest: CsnidRequest,
        transactionId: String,
        listener: DeepLinkCallback
    ) {
        // Threading comes from SchedulerTransformer instead of explicit subscribeOn/observeOn
        // calls. The error handler is a shared instance that is not given the listener, so
        // failures only reach that logger.
        authRequests.customerRecognized(customerRecognizedRequest, transactionId)
            .compose(SchedulerTransformer(subscribeOn, observeOn))
            .subscribe(
                CustomerRecognizedConsumer(listener),
                CustomerRecognizedErrorLogger.INSTANCE
            ).addTo(compositeDisposable)
    }

    override fun updateProfile(
        resetPasswordDataModel: ResetPasswordDataModel,
        listener: CustomerService.EmailListener
    ) {
        // Sets a password from the data model. The same model is also handed to
        // OneTapPasswordConsumer, and failures go to OneTapPasswordErrorHandler, which does
        // receive the listener.
        Logger.info("wf_authentication", "setOneTapPassword Attempt")
        compositeDisposable.add(
            authRequests.setPassword(resetPasswordDataModel.toResetPasswordRequest())
                .subscribeOn(subscribeOn)
                .filter(ResponseNotNullPredicate.instance)
                .map(OneTapPasswordExtractor.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    OneTapPasswordConsumer(listener, resetPasswordDataModel),
                    OneTapPasswordErrorHandler(listener)
                )
        )
    }

    override fun requestLogout(transactionId: String, listener: CompletionCallback) {
        Logger.info("wf_authentication", "Logout Attempt")
        // Logs out the session identified by transactionId. A response removed by the filter, or a
        // request error, never reaches the listener; errors go only to LogoutErrorLogger.
        compositeDisposable.add(
            authRequests.logout(transactionId)
                .filter(ResponseNonNullFilter.INSTANCE)
                .map(AuthResultMapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({
                    // Only result code 200 counts as success. Any other code is logged, and the
                    // listener is never called in that case.
                    if (it.getCode() == SUCCESS) {
                        // The listener is notified before the favorites entry is cleared, so its
                        // callback runs while the old value is still stored.
                        listener.onComplete()
                        // The preferences file and the removed key share the name favorites_lists.
                        // Mode 0 is Context.MODE_PRIVATE, and apply writes to disk asynchronously.
                        context.getSharedPreferences(SHARED_PREF_FAVORITE_LISTS_KEY, 0).edit()
                            .remove(SHARED_PREF_FAVORITE_LISTS_KEY).apply()
                        Logger.info("wf_authentication", "Logout Success")
                    } else {
                        logError(TAG, PACKAGE_NAME, "Logout Failure")
                    }
                }, LogoutErrorLogger.INSTANCE)
        )
    }

    override fun linkAccount(
        userRecognizedRequest: ReferralRequest,
        transactionId: String,
        listener: CustomerRepository.CustomerDataListener
    ) {
        // Sends the referral request for transactionId. The mapped result goes to
        // UserRecognizedConsumer, while errors go only to a shared logger that is not given the
        // listener.
        authRequests.userRecognized(userRecognizedRequest, transactionId)
            .filter(ResponseDataFilter.INSTANCE)
            .map(UnwrapPaymentProfile.instance)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                UserRecognizedConsumer(listener),
                UserRecognitionErrorLogger.INSTANCE
            )
            .addTo(compositeDisposable)
    }

    override fun verifyEmail(smsSendRequest: MfaRequest, listener: DeepLinkCallback) {
        // Sends the MFA SMS request. On any error it logs first, then reports a null code and the
        // generic message, whatever the HTTP status was.
        authRequests.smsSend(smsSendRequest)
            .filter(ResponseExistsPredicate())
            .map(UnwrapAuthResponse.instance)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(SmsSendHandler(listener), { error ->
                logError(TAG, PACKAGE_NAME, "SMSSend Exception", error)
                listener.onError(
                    null,
                    resources.getString(
                        StringResources.customer_unexpected_error_occurred
                    )
                )
            }).addTo(compositeDisposable)
    }

    override fun updateAddress(
        resetPasswordDataModel: ResetPasswordDataModel,
        listener: ResponseHandler
    ) {
        // Resets the password using the request built by toSetPasswordRequest. Both success and
        // failure are handled by objects that hold the ResponseHandler.
        Logger.info("wf_authentication", "Reset Password Attempt")
        compositeDisposable.add(
            authRequests.resetPassword(resetPasswordDataModel.toSetPasswordRequest())
                .filter(ResponseExistsFilter())
                .map(ResponseBodyUnwrapper.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                    ResetPasswordConsumer(listener),
                    ResetPasswordErrorConsumer(listener)
                )
        )
    }

    override fun fetchTokenIntrospection(authToken: String): Single<TokenIntrospection> {
        // Here subscribeOn/observeOn come before filter and map, so filtering and mapping run on
        // the observeOn scheduler. Nothing runs until the caller subscribes, because the Single is
        // returned without subscribing.
        Logger.info("wf_authentication", "TokenIntrospection Attempt")
        return authRequests.tokenIntrospect(TokenRequest(authToken))
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .filter(HasResponsePredicate())
            .map(TokenIntrospectionExtractor.INSTANCE)
            .toSingle()
    }

    override fun loginWithCredentials(
        magicLinkCode: String,
        csnID: String,
        transactionId: String,
        listener: CustomerService.SmsEnrollmentListener,
        callback: ResultCallback?
    ) {
        // Magic-link sign-in: the request carries only the code, and csnID and transactionId go
        // alongside it. The email is passed as empty, so a noncompliance 401 calls onEmailSent
        // without an address.
        authenticate(
            request = SignInRequest(magicLinkCode = magicLinkCode),
            email = "",
            csnId = csnID,
            transactionId = transactionId,
            listener = listener,
            resultCallback = callback,
            loginType = MAGIC_LINK_LOGIN
        )
    }

    override fun resendCode(smsRegisterRequest: PhoneNumberRequest, listener: DeepLinkCallback) {
        // Registers a phone number for SMS. The error text prefers the message from
        // getErrorMessage, which reads the parsed error body, and falls back to the generic string
        // when that returns null.
        authRequests.smsRegister(smsRegisterRequest)
            .filter(ResponseNotNullFilter.instance)
            .map(AuthResponseExtractor.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(SmsRegisterHandler(listener), { error ->
                logError(TAG, PACKAGE_NAME, "SMSRegister Exception", error)
                listener.onError(
                    null,
                    getErrorMessage(errorBodyParser, error, resources)
                        ?: resources.getString(
                            StringResources.customer_unexpected_error_occurred
                        )
                )
            }).addTo(compositeDisposable)
    }

    override fun enrollSmsNumber(
        smsVerifyRequest: FactorRequest,
        transactionId: String,
        listener: CustomerService.SmsEnrollmentListener
    ) {
        // Verifies the SMS code for transactionId. Errors are reported message first and code
        // second, with 0 for non-HTTP failures; this order is the reverse of
        // DeepLinkCallback.onError.
        authRequests.smsLogin(smsVerifyRequest, transactionId)
            .filter(ResponseNonEmptyFilter.INSTANCE)
            .map(ResponseBodyExtractor2.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(SmsVerifyConsumer(listener), { error ->
                logError(TAG, PACKAGE_NAME, "SMSVerify Exception", error)
                listener.onError(
                    getErrorMessage(errorBodyParser, error, resources),
                    (error as? HttpException)?.code() ?: 0
                )
            }).addTo(compositeDisposable)
    }

    override fun changePassword(smsEnrollRequest: PhoneConfirmationRequest, listener: SuccessCallback) {
        // Enrolls the phone through smsEnroll. Failures always give SuccessCallback a null code
        // and the generic message.
        authRequests.smsEnroll(smsEnrollRequest)
            .filter(ResponsePresentPredicate())
            .map(UnwrapSmsEnrollResponse.instance)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(SmsEnrollConsumer(listener), { error ->
                logError(TAG, PACKAGE_NAME, "SMSEnroll Failure", error)
                listener.onError(
                    null,
                    resources.getString(
                        StringResources.customer_unexpected_error_occurred
                    )
                )
            }).addTo(compositeDisposable)
    }

    override fun lookUpUser(email: String, listener: CustomerService.LookUpListener) {
        Logger.info("wf_authentication", "UserLookup Attempt")
        // Looks up a user by email. HTTP errors are split by status below, and non-HTTP errors use
        // the same message fallback as the SMS flows.
        authRequests.userLookUp(EmailRequest(email))
            .filter(ResponseNotNullFilter2())
            .map(UserLookupExtractor.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(UserLookupConsumer(listener), { error ->
                if (error is HttpException) {
                    // A 404 is not treated as an error: it is reported as a lookup result of
                    // false, with the other three fields null.
                    if (error.code() == NOT_FOUND) {
                        listener.onLookUpResult(false, null, null, null)
                    } else {
                        // For other HTTP statuses, the body is parsed as MessageResponse. If
                        // parsing yields nothing or the message is null, the HTTP status message
                        // is used instead.
                        val userLookUpError =
                            errorBodyParser.parseErrorBody(error, MessageResponse::class.java)
                        listener.onLookUpError(userLookUpError?.getMessage() ?: error.message())
                    }
                } else {
                    listener.onLookUpError(
                        getErrorMessage(errorBodyParser, error, resources)
                            ?: resources.getString(
                                StringResources.customer_unexpected_error_occurred
                            )
                    )
                }
            }).addTo(compositeDisposable)
    }

    override fun validateInput(
        smsRegisterVerifyRequest: PasswordRequest,
        listener: DeepLinkCallback
    ) {
        // Verifies the SMS registration code. Success goes to SmsRegisterVerifyConsumer, and
        // errors get the parsed message or the generic fallback, with a null code.
        authRequests.smsRegisterVerifyCode(smsRegisterVerifyRequest)
            .filter(ResponseNotNullPredicate2())
            .map(AuthResultExtractor.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(SmsRegisterVerifyConsumer(listener), { error ->
                logError(TAG, PACKAGE_NAME, "SMSRegisterVerifyCode Exception", error)
                listener.onError(
                    null,
                    getErrorMessage(errorBodyParser, error, resources)
                        ?: resources.getString(
                            StringResources.customer_unexpected_error_occurred
                        )
                )
            }).addTo(compositeDisposable)
    }

    override fun registerAccount(
        createAccountDataModel: CreateAccountDataModel,
        listener: CustomerService.ErrorListener
    ) {
        // Creates the account, sending the request built by the model and the model's
        // transactionId. Errors give ErrorListener the parsed message and the HTTP status, or 0
        // for non-HTTP failures.
        Logger.info("wf_authentication", "Create Account Attempt")
        compositeDisposable.add(
            authRequests.customerCreate(
                createAccountDataModel.toCreateAccountRequest(),
                createAccountDataModel.transactionId
            )
                .filter(ResponseValueFilter.INSTANCE)
                .map(ResponseAuthConverter.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(CreateAccountConsumer(listener), { error ->
                    logError(TAG, PACKAGE_NAME, "Create Account Exception", error)
                    listener.onError(
                        getErrorMessage(errorBodyParser, error, resources),
                        (error as? HttpException)?.code() ?: 0
                    )
                })
        )
    }

    override fun smsSkipConfirmation() {
        // Fire-and-forget: there is no listener, so both the result and any error are only logged
        // by shared instances.
        authRequests.smsSkipConfirmation()
            .filter(HasResponseFilter())
            .map(ResponseAuthUnwrapper.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(SmsSkipConfirmationLogger.instance, SmsSkipErrorLogger.INSTANCE)
            .addTo(compositeDisposable)
    }

    /**
     * Shared sign-in pipeline. loginType names the flow in log lines and is passed to
     * LoginResultConsumer; csnId is null for standard login and set for magic link.
     */
    private fun authenticate(
        request: SignInRequest,
        email: String,
        csnId: String? = null,
        transactionId: String,
        listener: CustomerService.SmsEnrollmentListener,
        resultCallback: ResultCallback? = null,
        loginType: String
    ) {
        Logger.info("wf_authentication", "$loginType Attempt")
        compositeDisposable.add(
            authRequests.authenticate(request, transactionId, csnId)
                .filter(ResponsePresenceFilter.INSTANCE)
                .map(ResponseBodyExtractor.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(LoginResultConsumer(loginType, listener), { error ->
                    when ((error as? HttpException)?.code()) {
                        // Too many attempts: the server may ask the client to show a reCAPTCHA
                        SHOW_RECAPTCHA -> {
                            // Reaching this branch already implies an HttpException, so this type
                            // check only gives parseErrorBody a value of the right type; the null
                            // branch is not taken.
                            val smsEnrollmentResponse = if (error is HttpException) {
                                errorBodyParser.parseErrorBody(
                                    error,
                                    SmsEnrollmentResponse::class.java
                                )
                            } else null
                            // The challenge is offered only when the parsed body sets the flag.
                            // The site key comes from parsing the body a second time, and is empty
                            // if absent. If resultCallback is null, this case produces no call at
                            // all. Without the flag, the 429 is reported like any other error.
                            if (smsEnrollmentResponse?.getShowRecaptcha() == true) {
                                resultCallback?.onResult(
                                    true,
                                    (if (error is HttpException) {
                                        errorBodyParser.parseErrorBody(
                                            error,
                                            SmsEnrollmentResponse::class.java
                                        )
                                    } else null)?.getRecaptchaSiteKey() ?: ""
                                )
                            } else {
                                listener.onError(
                                    getErrorMessage(errorBodyParser, error, resources),
                                    (error as? HttpException)?.code() ?: 0
                                )
                            }
                        }
                        // A password that no longer meets the rules must be replaced
                        UNAUTHORIZED -> {
                            // The lock reason comes from the error body parsed as
                            // SmsEnrollmentResponse, and is empty when the body or the field is
                            // missing.
                            val reason =
                                ((if (error is HttpException) {
                                    errorBodyParser.parseErrorBody(
                                        error,
                                        SmsEnrollmentResponse::class.java
                                    )
                                } else null)?.getLockReason() ?: "")
                            // Only the password_noncompliance reason goes to onEmailSent with the
                            // sign-in email and the reason; every other 401 is reported as an
                            // ordinary error.
                            if (reason == PASSWORD_NONCOMPLIANCE) {
                                listener.onEmailSent(email, reason)
                            } else {
                                listener.onError(
                                    getErrorMessage(errorBodyParser, error, resources),
                                    (error as? HttpException)?.code() ?: 0
                                )
                            }
                        }
                        else -> {
                            // Covers all other statuses and non-HTTP errors. For those, the cast
                            // gives a null code, which is reported as 0.
                            listener.onError(
                                getErrorMessage(errorBodyParser, error, resources),
                                (error as? HttpException)?.code() ?: 0
                            )
                        }
                    }

                    // Runs after whichever listener call was made, so every error path is logged,
                    // with the flow name in the text.
                    logError(TAG, PACKAGE_NAME, "$loginType Exception", error)
                })
        )
    }

    companion object {
        const val BAD_REQUEST = 400
        const val CODE_EXPIRED = "code_expired"
        const val CODE_NO_MATCH = "code_no_match"
        /**
         * The login type strings become log text: MAGIC_LINK_LOGIN produces "MagicLink Attempt" on
         * start and "MagicLink Exception" on failure.
         */
        const val MAGIC_LINK_LOGIN = "MagicLink"
        const val NOT_FOUND = 404
        private const val PACKAGE_NAME = "com.example.customer"
        const val PASSWORD_NONCOMPLIANCE = "password_noncompliance"
        /**
         * Used both as the preferences file name and as the key removed inside it on logout.
         */
        const val SHARED_PREF_FAVORITE_LISTS_KEY = "favorites_lists"
        /**
         * HTTP 429, matched in authenticate to decide whether the body may ask the client for a
         * challenge.
         */
        const val SHOW_RECAPTCHA = 429
        const val STANDARD_LOGIN = "Login"
        const val SUCCESS = 200
        private const val TAG = "WFAuthRepository"
        const val UNAUTHORIZED = 401
    }
}
