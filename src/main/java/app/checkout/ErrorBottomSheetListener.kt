/*
 * Listener for the finalize-error sheet. onCallUs records the tracker's PayPal start event only
 * for AFTERPAY_AUTH_FAILED, then dismisses the sheet through the interactor in every case.
 * onPaymentRetry and onDismiss do nothing.
 */
package app.checkout

import cart.finalizeerror.CartFinalizeErrorSheet
import cart.finalizeerror.CartFinalizeErrorType

class ErrorBottomSheetListener
    constructor(private val errorType: CartFinalizeErrorType, private val interactor: OrderReviewInteractor) : CartFinalizeErrorSheet.CartFinalizeErrorListener {
    override fun onCallUs() {
        if (errorType == CartFinalizeErrorType.AFTERPAY_AUTH_FAILED) {
            interactor.tracker.trackPayPalStart()
        }
        interactor.dismissSheet()
    }

    override fun onPaymentRetry() {}
    override fun onDismiss() {}
}
