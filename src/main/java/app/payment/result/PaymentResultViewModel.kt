package app.payment.result

import androidx.lifecycle.MutableLiveData as b0
import androidx.lifecycle.ViewModel as k0

class PaymentResultViewModel : k0() {
    val result: b0<PaymentAuthorization> = b0()

    fun setResult(authorization: PaymentAuthorization) = result.setValue(authorization)
}
