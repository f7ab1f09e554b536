/*
 * Relays view-model taps to the presenter's interactor. A close tap is tracked first and then
 * handled, while a support tap is forwarded without tracking.
 */
package app.financing.error

class ErrorInteractionsForwarder(private val viewPresenter: ErrorViewPresenter) : ErrorViewModel.ErrorViewModelInteractions {
    override fun onCallSupportClicked() {
        viewPresenter.interactor.onCallSupportClicked()
    }

    override fun onCloseClicked() {
        viewPresenter.tracker.trackContinueShopping()
        viewPresenter.interactor.onCloseClicked()
    }
}
