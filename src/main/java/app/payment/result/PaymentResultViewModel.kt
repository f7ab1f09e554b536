package app.payment.result

import i2.r.b0
import i2.r.k0

class PaymentResultViewModel : k0() {
    val result: b0<PaymentAuthorization> = b0()

    fun setResult(authorization: PaymentAuthorization) = result.m(authorization)
}
