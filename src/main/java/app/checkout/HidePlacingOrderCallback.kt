/*
 * When invoked as a lambda, hides the placing-order view through the interactor's presenter.
 */
package app.checkout

class HidePlacingOrderCallback
    constructor(private val interactor: OrderReviewInteractor) : () -> Unit {
    override fun invoke() {
        interactor.presenter.hidePlacingOrderView()
    }
}
