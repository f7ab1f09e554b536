/*
 * Routes the exit dialog's two choices to the router: leave the flow, or only close. Both do
 * nothing once onViewDestroyed has cleared the router.
 */
package cyletra.exitdialog

internal class ExitDialogInteractorImpl: ExitDialogInteractor {

    private var router: ExitDialogRouter? = null
    private var presenter: ExitDialogPresenter? = null

    override fun setPresenter(presenter: ExitDialogPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ExitDialogRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onCancel() {
        router?.dismissAndNavigateBack()
    }

    fun onDismiss() {
        router?.dismiss()
    }
}
