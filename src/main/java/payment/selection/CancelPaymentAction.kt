package payment.selection

/**
 * Creates an action to execute whenever the user cancels payment.
 *
 * @property interactor the [PaymentSelectionInteractor] to use
 */
internal class CancelPaymentAction(private val interactor: PaymentSelectionInteractor) :
    (PaymentMethodsRouter) -> Unit {
    override fun invoke(router: PaymentMethodsRouter) {
        // Leaves the screen first, then tells the listener the payment was cancelled.
        router.goBack()
        interactor.listener.cancel()
    }
}
