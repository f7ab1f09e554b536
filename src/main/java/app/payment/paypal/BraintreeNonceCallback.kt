package app.payment.paypal

import d.f.a.x.x

/**
 * Each handler removes this callback from the fragment after reporting, so it serves one request
 * only.
 */
internal class BraintreeNonceCallback(
    val onNonceCreated: Function1<d.f.a.x.o, Unit>,
    val braintreeFragment: d.f.a.b,
    val onErrorCreatingNonce: Function1<Exception, Unit>,
    val onCancel: Function0<Unit>
) : d.f.a.v.k, d.f.a.v.c, d.f.a.v.b {

  override fun b(requestCode: Int) {
    onCancel()
    braintreeFragment.T(this)
  }

  /**
   * Nonces of any other type are ignored and no callback fires, but the listener is still removed.
   */
  override fun c(paymentMethodNonce: x?) {
    if (paymentMethodNonce is d.f.a.x.o) {
      onNonceCreated(paymentMethodNonce)
    }
    braintreeFragment.T(this)
  }

  /**
   * A null exception is replaced, so onErrorCreatingNonce always gets a value.
   */
  override fun onError(e: Exception?) {
    onErrorCreatingNonce(
        e ?: IllegalStateException("Error creating nonce")
    )
    braintreeFragment.T(this)
  }
}
