/*
 * Declares the customer-facing sign-in, sign-up and account operations, which take mostly nullable
 * inputs and report back through callbacks instead of return values. Email-link flows report to
 * DeepLinkCallback, imported here as AuthListener. Flows that end with a loaded Customer report to
 * CustomerListener. Sign-up validation, user lookup, SMS enrollment and logout each use their own
 * callback type. Unlike AuthRepository, most parameters here are nullable.
 */
package app.auth

import app.auth.DeepLinkCallback as AuthListener
import app.auth.model.Customer
import app.auth.model.CreateAccountDataModel
import app.auth.model.LoginDataModel
import app.auth.model.ResetPasswordDataModel
import app.auth.request.CsnidRequest
import app.auth.request.ReferralRequest

interface CustomerInteractor {
    fun loginWithEmail(email: String?, listener: AuthListener)

    /**
     * The optional ResultCallback is a second channel beside the listener, and its success flag
     * may be null.
     */
    fun loginWithCredentials(email: String?, password: String?, connectionId: String?, listener: CustomerListener, resultCallback: ResultCallback?)

    fun loginWithSession(params: LoginDataModel, listener: CustomerListener?, resultCallback: ResultCallback?)

    fun authenticateWithSession(params: LoginDataModel, listener: CustomerListener?, resultCallback: ResultCallback?)

    fun smsSkipConfirmation()

    fun storeCustomer(customer: Customer)

    fun submitForm(params: CsnidRequest?, csnid: String?, listener: AuthListener?)

    fun clearSession()

    fun lookUpUser(email: String?, listener: LookUpListener)

    fun reset()

    fun userRecognized(params: ReferralRequest?, email: String?)

    fun setCustomerEmail(email: String?)

    fun linkAccount(email: String?, profileId: String?, listener: AuthListener)

    fun signUpWithEmail(email: String?, listener: AuthListener)

    fun validateInput(params: CreateAccountDataModel?, listener: SignUpListener?)

    fun changePassword(email: String?, listener: AuthListener)

    fun registerAccount(email: String?, password: String?, connectionId: String?, listener: CustomerListener)

    fun recoverPassword(email: String?, listener: AuthListener)

    fun resendCode(email: String?, listener: AuthListener)

    fun verifyEmail(email: String?, listener: AuthListener)

    fun updateProfile(params: ResetPasswordDataModel?, listener: AuthRepository.EmailListener)

    fun updateAddress(params: ResetPasswordDataModel?, listener: AuthListener)

    fun enrollSms(phone: String?, csnid: String?, callback: SuccessCallback?)

    fun requestLogout(csnid: String?, complete: CompletionCallback?)

    fun savePhone(csnid: String?, phone: String?)

    /**
     * SignUpListener is the interface used to listen for events triggered on the CreateAccount
     * screen.
     */
    interface SignUpListener {
        // Success hands over the transaction id with the Customer; errors carry a message string
        // and an integer.
        fun onSignUpSuccess(email: String, transactionId: String, customer: Customer)
        fun onSignUpError(errorString: String, errMsg: Int)
    }

    /**
     * Distinct from AuthRepository.LookUpListener: accounts are plain strings here, and csnid and
     * email are non-null.
     */
    interface LookUpListener {

        fun onLookUpResult(isKnown: Boolean, accounts: List<String>?, csnid: String, email: String)

        fun onLookUpError(email: String)
    }

    /**
     * Receives the outcome of credential, session and registration flows: a sent email, a loaded
     * Customer, or an error whose message may be null alongside a resource id.
     */
    interface CustomerListener {

        fun onEmailSent(address: String, emailType: String)

        fun onCustomerLoaded(customer: Customer)

        fun onError(errorMessage: String?, errorResId: Int)
    }
}
