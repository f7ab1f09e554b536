package app.payment.methods.selection

import io.reactivex.Single

/**
 * Selects a saved Afterpay profile for the order (written from its implementation,
 * AfterpayWayPaySelector, and its caller, the payment selection repository).
 */
interface AfterpaySelector {
    fun selectProfile(paymentProfileId: String): Single<SelectAfterpayResult>

    /** UnexpectedWayPayError marks HTTP errors on the WayPay path only; all other failures are Error. */
    sealed class SelectAfterpayResult {
        object Success : SelectAfterpayResult()

        sealed class Failure : SelectAfterpayResult() {
            object Error : Failure()
            object UnexpectedWayPayError : Failure()
        }
    }
}
