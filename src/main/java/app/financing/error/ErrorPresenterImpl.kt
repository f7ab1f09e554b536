/*
 * Interactor that keeps the presenter and router handed to it and turns support and close taps
 * into router calls. After onViewDestroyed clears the router, both actions do nothing until
 * setRouter runs again, while the presenter reference is kept.
 */
package app.financing.error

class ErrorPresenterImpl : ErrorPresenter {

    private var router: ErrorRouter? = null
    private var presenter: ErrorView2? = null

    override fun setPresenter(presenter: ErrorView2) {
        this.presenter = presenter
    }

    override fun setRouter(router: ErrorRouter) {
        this.router = router
    }

    override fun onCallSupportClicked() {
        router?.dialCustomerService()
    }

    override fun onViewDestroyed() {
        this.router = null
    }

    override fun onBackNavigation() {}

    override fun onCloseClicked() {
        router?.closeScreen()
    }

}
