/*
 * Adapts AuthRepository's SMS enrollment callbacks to a CustomerListener during sign-in, keeping
 * the email and transaction id for the last step. Sent-email events pass straight through. Errors
 * are forwarded and logged, and then the CustomerInteractor2 flow is cancelled. On enrollment, the
 * csnid, the token and the stored values go to finishSignIn.
 */
package app.auth

import app.auth.AuthRepository.SmsEnrollmentListener
import app.auth.CustomerInteractor.CustomerListener
import app.creditcard.rtps.offer.ErrorFormattingKt.logError
import com.eldaza.customer.network.response.SMSNumberEnrollment

internal class LoginRecognitionListener(
    private val customerInteractor2: CustomerInteractor2,
    private val email: String?,
    private val transactionId: String?,
    private val listener: CustomerListener
) : SmsEnrollmentListener {
    override fun onEmailSent(email: String, emailType: String) {
        listener.onEmailSent(email, emailType)
    }

    /**
     * The listener learns of the error before cancel runs.
     */
    override fun onError(address: String?, errorCode: Int) {
        listener.onError(address, errorCode)
        // Login failed.
        logError("CustomerInteractor", "com.eldaza.customer", "Login Failed - Deleting")
        customerInteractor2.cancel()
    }

    override fun onEnrolled(
        csnId: String,
        authToken: String,
        smsNumberEnrollment: SMSNumberEnrollment?
    ) {
        customerInteractor2.finishSignIn(
            csnId,
            authToken,
            email,
            transactionId,
            listener,
            smsNumberEnrollment
        )
    }
}
