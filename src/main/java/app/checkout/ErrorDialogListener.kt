/*
 * Handles finalize-error sheet callbacks. Only call-us acts, opening payment methods; retry and
 * dismiss do nothing.
 */
package app.checkout

import cart.finalizeerror.CartFinalizeErrorSheet

internal class ErrorDialogListener(private val interactor: OrderReviewInteractor) : CartFinalizeErrorSheet.CartFinalizeErrorListener {
    override fun onPaymentRetry() {}
    override fun onDismiss() {}
    override fun onCallUs() {
        interactor.showPaymentMethods()
    }

}
