/*
 * Behaves like HidePlacingOrderCallback: invoking it hides the presenter's placing-order view.
 */
package app.checkout

class HidePlacingOrderRetryCallback
    constructor(private val interactor: OrderReviewInteractor) : () -> Unit {
    override fun invoke() {
        interactor.presenter.hidePlacingOrderView()
    }
}
