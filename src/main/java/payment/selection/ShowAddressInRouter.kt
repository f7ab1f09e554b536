/*
 * A router action that opens the address flow, passing the interactor's benefits model and
 * listener as read when the action is invoked, not when it is built.
 */
package payment.selection

internal class ShowAddressInRouter(
    private val interactor: PaymentSelectionInteractor
) : Function1<PaymentMethodsRouter, Unit> {

    override fun invoke(router: PaymentMethodsRouter) {
        router.navigateToAddress(
            interactor.cyletraBenefitsDataModel,
            interactor.cyletraListener
        )
    }
}
