/*
 * Handles finalize-error sheet actions for one error type. Retry is tracked and, when a router
 * exists, opens the offers comparison; dismiss does nothing.
 */
package app.checkout

import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType

internal class ErrorSheetListener(private val errorType: CartFinalizeErrorType, private val interactor: OrderReviewInteractor) : CartFinalizeErrorSheet.CartFinalizeErrorListener {
    override fun onPaymentRetry() {
        interactor.tracker.trackRetry()
        interactor.router?.openOffersComparison()
    }

    override fun onDismiss() {}
    override fun onCallUs() {
        // Only PayPal auth failures are tracked here, but every type still opens payment methods.
        if (errorType == CartFinalizeErrorType.PAYPAL_AUTH_FAILED) {
            interactor.tracker.trackPayPalAuthFailure()
        }
        interactor.showPaymentMethods()
    }

}
