/*
 * A checkout view that listens for state changes and has a nullable PaymentFlow bound to it.
 */
package app.checkout.payment2

import app.cart.checkout.CheckoutStateListener

interface CheckoutView2 : CheckoutStateListener {

    fun onPrimaryAction()

    fun refresh()

    fun onViewDestroyed()

    fun bindPaymentFlow(paymentFlow: PaymentFlow?)
}
