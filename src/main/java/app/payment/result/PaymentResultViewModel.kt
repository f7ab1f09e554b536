/*
 * Holds the latest PaymentAuthorization in LiveData. setResult uses setValue, so it must be called
 * on the main thread.
 */
package app.payment.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PaymentResultViewModel : ViewModel() {
    val result: MutableLiveData<PaymentAuthorization> = MutableLiveData()

    fun setResult(authorization: PaymentAuthorization) = result.setValue(authorization)
}
