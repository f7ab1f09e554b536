/*
 * A router action that shows a toast with the generic error string, looked up from the
 * interactor's resources each time the action is invoked.
 */
package payment.selection

import com.eldaza.jossandmain.R

internal class ShowErrorMessageAction(
    private val interactor: PaymentSelectionInteractor
) : Function1<PaymentMethodsRouter, Unit> {

    override fun invoke(router: PaymentMethodsRouter) {
        router.showToast(
            interactor.resources.getString(R.string.payments_oops_something_went_wrong)
        )
    }
}
