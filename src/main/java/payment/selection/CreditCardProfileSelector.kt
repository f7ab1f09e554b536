/*
 * Declares card profile selection as a Single of a sealed result, so callers branch on Success or
 * on one of two Failure kinds.
 */
package payment.selection

import io.reactivex.Single

internal interface CreditCardProfileSelector {
    fun selectProfile(paymentProfileId: String): Single<SelectCreditCardResult>

    sealed class SelectCreditCardResult {
        object Success : SelectCreditCardResult()
        sealed class Failure : SelectCreditCardResult() {
            object UnexpectedWayPayError : Failure()
            object Error : Failure()
        }
    }
}
