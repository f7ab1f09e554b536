/*
 * Runs on a finalize failure. It hides loading, shows the unexpected-payment error sheet and
 * resets the repository. The presenter is then rebound to the state read after that reset.
 */
package app.checkout

import app.ui.components.extensions.bindCheckoutState
import cart.finalizeerror.CartFinalizeErrorType

internal class FinalizeErrorAction(private val hideLoadingIndication: () -> Unit, private val interactor: OrderReviewInteractor) : () -> Unit {
    override fun invoke() {
        hideLoadingIndication()
        interactor.presenter.showFinalizeErrorBottomSheet(CartFinalizeErrorType.UNEXPECTED_WAYPAY_ERROR, ErrorDialogListener(interactor))
        interactor.repository.resetState()
        interactor.presenter.bindCheckoutState(checkoutModel = interactor.repository.getCalmeTiaState())
    }
}
