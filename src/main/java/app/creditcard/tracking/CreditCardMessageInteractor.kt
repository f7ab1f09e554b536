/*
 * Turns presenter requests into router calls. attachView sets the router and onViewDestroyed
 * clears it, after which closeMessage and callCustomerSupport do nothing, since both use safe
 * calls.
 */
package app.creditcard.tracking

class CreditCardMessageInteractor : CreditCardMessageInteractorContract {

    private var presenter: CreditCardMessagePresenter? = null
    private var router: CreditCardMessageRouter? = null

    override fun setPresenter(presenter: CreditCardMessagePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: CreditCardMessageRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun closeMessage() {
        router?.dismiss()
    }

    fun callCustomerSupport(phoneNumber: String?) {
        router?.dialPhoneNumber(phoneNumber)
    }
}
