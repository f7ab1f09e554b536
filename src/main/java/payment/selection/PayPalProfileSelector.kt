/*
 * Declares PayPal profile selection as a Single of a sealed result: Success, or a Failure that is
 * either Error or UnexpectedWayPayError.
 */
package payment.selection

import io.reactivex.Single

internal interface PayPalProfileSelector {
    fun selectProfile(paymentProfileId: String): Single<SelectPayPalResult>
    sealed class SelectPayPalResult {
        object Success : SelectPayPalResult()
        sealed class Failure : SelectPayPalResult() {
            object Error : Failure()
            object UnexpectedWayPayError : Failure()
        }
    }
}
