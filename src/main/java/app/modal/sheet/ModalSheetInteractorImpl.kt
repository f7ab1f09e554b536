/*
 * Forwards sheet events to the listener given at construction; primary and secondary actions then
 * dismiss through the router, which is null after onViewDestroyed. Dismissal comes back as
 * onDismiss, so a click reaches the listener as its action and then as onDismissed.
 */
package app.modal.sheet

internal class ModalSheetInteractorImpl(private val modalSheetActionListener: ModalSheetActionListener) :
    ModalSheetInteractor {
    private var router: ModalSheetRouter? = null
    private var presenter: ModalSheetPresenter? = null
    override fun setPresenter(presenter: ModalSheetPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ModalSheetRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun onPrimaryAction() {
        modalSheetActionListener.onPrimaryAction()
        router?.dismiss()
    }

    fun onSecondaryAction() {
        modalSheetActionListener.onSecondaryAction()
        router?.dismiss()
    }

    fun onDismiss() {
        modalSheetActionListener.onDismissed()
    }
}
