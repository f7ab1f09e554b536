package app.auth

import app.auth.DeepLinkCallback as AuthListener
import app.auth.model.CreateAccountDataModel
import app.auth.model.LoginDataModel
import app.auth.model.ResetPasswordDataModel
import app.auth.request.CsnidRequest
import app.auth.request.FactorRequest
import app.auth.request.MfaRequest
import app.auth.request.PasswordRequest
import app.auth.request.PhoneConfirmationRequest
import app.auth.request.PhoneNumberRequest
import app.auth.request.ReferralRequest
import com.eldaza.customer.network.response.SMSNumberEnrollment
import com.eldaza.customer.network.response.TokenIntrospection
import com.eldaza.customer.network.response.UserLookUp
import io.reactivex.Single

/**
 * Every operation reports through callbacks, except fetchTokenIntrospection, which returns a
 * Single that signals failure through onError.
 */
interface AuthRepository {

    /**
     * Called to instruct the system to send an MFA email to the designated email address
     */
    fun loginWithSession(params: LoginDataModel, listener: SmsEnrollmentListener, resultCallback: ResultCallback?)

    /**
     * Called to instruct the system to fetch login token and send MFA email
     *
     * @param email - email address to which to send MFA email
     * @param password - Password associated with the account
     */
    fun loginWithCredentials(email: String, password: String, connectionId: String, listener: SmsEnrollmentListener, resultCallback: ResultCallback?)

    /**
     * Called to instruct the system to "Login with a magic link"
     *
     * @param email - email address to which to send MFA email
     */
    fun loginWithEmail(email: String, listener: AuthListener)

    /**
     * Called to instruct the system to "Sign up with a magic link"
     *
     * @param email - email address to which to send MFA email
     */
    fun signUpWithEmail(email: String, listener: AuthListener)

    /**
     * Called to instruct the system to "Recover" (request password change)
     *
     * @param email - email address to which to send MFA email
     */
    fun recoverPassword(email: String, listener: AuthListener)

    /**
     * If the profile is found, the listener's onCustomerLoaded function receives the loaded customer.
     */
    fun linkAccount(request: ReferralRequest, emailAddress: String, listener: CustomerRepository.CustomerDataListener)



    /**
     * Called to instruct the system to request a password change
     */
    fun changePassword(request: PhoneConfirmationRequest, listener: SuccessCallback)

    /**
     * @param request - the params used to create the request
     * @param listener - a listener used to indicate when the request is completed
     */
    fun submitForm(request: CsnidRequest, emailAddress: String, listener: AuthListener)

    /**
     * Initiates the update email flow
     *
     * @param params - the parameters required to make the request;
     * @param listener - a listener that fires when the update process is completed.
     */
    fun updateProfile(params: ResetPasswordDataModel, listener: EmailListener)
    /**
     *
     * @param request - the parameters required to make the request;
     * @param listener - a listener that fires when the verification process is successful;
     */
    fun verifyEmail(request: MfaRequest, listener: AuthListener)
    /**
     *
     * @param request - the parameters required to make the request;
     * @param listener - a listener that fires when the verification process is successful;
     */

    fun updateAddress(request: ResetPasswordDataModel, listener: ResponseHandler)

    fun validateInput(request: PasswordRequest, listener: AuthListener)

    /**
     * Called to instruct the system to register a user
     *
     * @param params - the parameters required to make the request;
     * @param listener - a listener that fires when the registration process is successful or errors out.
     *
     * If there is an error, the onError function will return an error message.
     * If there is a success, the onSuccess function will be instructed to launch the login screen.
     */
    fun registerAccount(params: CreateAccountDataModel, listener: ErrorListener)

    /**
     * Used when the user skips the SMS confirmation screen. Notifies the backend that the skip occurred.
     */
    fun smsSkipConfirmation()

    /**
     * Enrolls the provided phone number with the user's account so they can receive text messages
     * from, for example, customer service
     *
     * @param phone phone number to add
     */
    fun enrollSmsNumber(params: FactorRequest, phone: String, listener: SmsEnrollmentListener)

    /**
     * Called when the user wishes to log out of the application. Notifies backend.
     *
     * @param name String value containing the user's account name
     * @param listener incoming object to receive broadcasts related to task execution
     */
    fun requestLogout(name: String, listener: CompletionCallback)

    /**
     * Sends the verification code to the consumer's saved phone number.
     *
     * @param params The request holding the phone number to which the user wishes to send their verification code
     * @param listener Incoming object to receive broadcasts related to task execution
     */
    fun resendCode(params: PhoneNumberRequest, listener: AuthListener)

    /**
     * Called to instruct the system to look up a user
     *
     * @param email - email address that created this request
     */
    fun lookUpUser(email: String, listener: LookUpListener)

    /**
     * Fetches a TokenIntrospection DTO for the payload for a given JWE token.
     *
     * @param token The token, format `JOSE Header . Encrypted Key . Initialization Vector . Ciphertext . Authentication Tag`
     *
     * This token is base-64 decoded before checking
     */
    fun fetchTokenIntrospection(token: String): Single<TokenIntrospection>

    /**
     * SmsEnrollmentListener defines the interface through which the AuthRepository can inform
     * listeners of the outcomes related to the enrollment (or failure to enroll) an SMS phone number
     * for the user.
     */
    interface SmsEnrollmentListener {
        fun onEmailSent(address: String, emailType: String)

        // In LoginRecognitionListener an error is forwarded and then cancels the sign-in attempt.
        fun onError(errorMessage: String?, errorResId: Int)

        // LoginRecognitionListener hands csnid and mfaToken on to finishSignIn; the enrollment may
        // be null.
        fun onEnrolled(
            csnid: String,
            mfaToken: String,
            smsNumberEnrollment: SMSNumberEnrollment?
        )
    }

    interface LookUpListener {

        /**
         * Account entries here are full UserLookUp.Account objects, not the Strings used by
         * CustomerInteractor.LookUpListener.
         */
        fun onLookUpResult(isKnown: Boolean, accounts: List<UserLookUp.Account>?, csnid: String?, email: String?)

        fun onLookUpError(email: String)
    }

    /**
     * ErrorListener is the interface through which the AuthRepository can provide information
     * about the outcomes of a task.
     */
    interface ErrorListener {

        fun onSuccess(emailString: String, message: String)

        fun onError(message: String, errorCode: Int)
    }

    /**
     * This type is also what CustomerInteractor.updateProfile expects, so both layers share the
     * same callback.
     */
    interface EmailListener {

        fun onEmailSent(address: String, emailType: String)

        fun onEmailVerified(emailString: String)
    }
}
