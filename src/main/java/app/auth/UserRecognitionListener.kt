/*
 * Reacts to deep-link recognition by asking CustomerInteractor to recognize the user for a
 * referral.
 */
package app.auth

import app.auth.request.ReferralRequest
import app.creditcard.rtps.offer.ErrorFormattingKt.logError

class UserRecognitionListener(
    private val customerInteractor: CustomerInteractor,
    private val refId: String,
    private val transactionId: String
) : DeepLinkCallback {

    /**
     * Only logs; the code and message arguments are not used.
     */
    override fun onError(code: Int?, message: String?) {
        logError(
            "CustomerInteractor",
            "com.example.customer",
            "failed to feature toggles in DeepLinkStrategyProvider"
        )
    }

    override fun onRecognized(id: String?) {
        // Uses the refId and transactionId from the constructor; the recognized id argument is not
        // passed on.
        customerInteractor.userRecognized(
            ReferralRequest(refId),
            transactionId
        )
    }
}
