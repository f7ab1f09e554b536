/*
 * A stateless router action that asks whatever router it receives to navigate back.
 */
package payment.selection

internal object GoBackAction : Function1<PaymentMethodsRouter, Unit> {
    override fun invoke(router: PaymentMethodsRouter) {
        router.goBack()
    }
}
