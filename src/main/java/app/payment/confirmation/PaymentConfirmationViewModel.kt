/*
 * Shares the confirmation outcome as a one-shot event; postResult accepts null and posts it
 * unchanged.
 */
package app.payment.confirmation

import androidx.lifecycle.ViewModel
import app.livedata.SingleLiveEvent

class PaymentConfirmationViewModel : ViewModel() {
    val result = SingleLiveEvent<PaymentConfirmationResult>()

    fun postResult(paymentResult: PaymentConfirmationResult?) {
        result.postValue(paymentResult)
    }
}
