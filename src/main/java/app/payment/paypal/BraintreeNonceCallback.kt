/*
 * Turns Braintree's nonce, error and cancel listener callbacks into calls to the Kotlin functions
 * it was built with. After handling any of the three callbacks it removes itself from the
 * BraintreeFragment, so one registration serves a single outcome.
 */
package app.payment.paypal

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce

internal class BraintreeNonceCallback(
    val onNonceCreated: Function1<PayPalAccountNonce, Unit>,
    val braintreeFragment: BraintreeFragment,
    val onErrorCreatingNonce: Function1<Exception, Unit>,
    val onCancel: Function0<Unit>
) : PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {

  override fun onCancel(requestCode: Int) {
    onCancel()
    braintreeFragment.removeListener(this)
  }

  override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce?) {
    // Nonces of any other type call no callback, but the listener is still removed below, so the
    // caller hears nothing for that request.
    if (paymentMethodNonce is PayPalAccountNonce) {
      onNonceCreated(paymentMethodNonce)
    }
    braintreeFragment.removeListener(this)
  }

  override fun onError(e: Exception?) {
    // A null exception is replaced so onErrorCreatingNonce always receives a non-null Exception.
    onErrorCreatingNonce(
        e ?: IllegalStateException("Error creating nonce")
    )
    braintreeFragment.removeListener(this)
  }
}
