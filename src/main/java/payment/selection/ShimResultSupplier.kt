/*
 * Supplier that returns whatever the payment callbacks report for payment availability, including
 * null.
 */
package payment.selection

import app.payment.PaymentFlowCallbacks

class ShimResultSupplier(private val paymentShim: PaymentFlowCallbacks) :
    () -> Boolean? {
    override fun invoke(): Boolean? {
        return paymentShim.isPaymentAvailable()
    }
}
