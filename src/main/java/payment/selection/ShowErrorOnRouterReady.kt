package payment.selection

import com.eldaza.jossandmain.R

/**
 * Creates an action to execute on [PaymentMethodsRouter] that shows a generic error message.
 *
 * @property interactor the [PaymentSelectionInteractor] to use
 */
internal class ShowErrorOnRouterReady(private val interactor: PaymentSelectionInteractor) :
    (PaymentMethodsRouter) -> Unit {
    /**
     * The message is looked up on each call, not at construction, so it reflects the resources
     * current when the router runs this.
     */
    override fun invoke(router: PaymentMethodsRouter) {
        val message =
            interactor.resources.getString(R.string.payments_oops_something_went_wrong)
        router.showToast(message)
    }
}
