/*
 * Turns the dialog's button actions into router calls. Once onViewDestroyed clears the router,
 * onDismiss and onExit do nothing.
 */
package app.payment.exit

class ExitDialogInteractor : ExitDialogContract {
    private var presenter: ExitDialogPresenter? = null
    private var router: ExitDialogRouter? = null

    override fun setPresenter(presenter: ExitDialogPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ExitDialogRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onDismiss() {
        router?.dismiss()
    }

    fun onExit() {
        router?.popBackStackAndDismiss()
    }
}
