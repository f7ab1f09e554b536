/*
 * Navigation action that sends the given picker back through its goBack.
 */
package app.payment.card

object ExitFormNavigation : (BillingAddressPicker) -> Unit {
    override fun invoke(target: BillingAddressPicker) = target.goBack()
}
