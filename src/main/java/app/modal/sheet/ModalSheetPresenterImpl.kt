/*
 * On attach, binds the view in a fixed order (icon, header, body, buttons), then gives the router
 * to the interactor and relays clicks and dismissal to it. Every interactor call casts to
 * ModalSheetInteractorImpl, so any other ModalSheetInteractor implementation fails with
 * ClassCastException. Detach clears the view and the interactor's router.
 */
package app.modal.sheet

class ModalSheetPresenterImpl(private val interactor: ModalSheetInteractor) : ModalSheetPresenter {

    private var view: ModalSheetView? = null

    override fun attachView(view: ModalSheetView, router: ModalSheetRouter) {
        this.view = view
        view.bindIcon()
        view!!.bindHeaderText()
        view!!.bindBodyText()
        view!!.bindActionButtons()
        (interactor as ModalSheetInteractorImpl).setRouter(router)
    }

    override fun detachView() {
        view = null
        (interactor as ModalSheetInteractorImpl).onViewDestroyed()
    }

    override fun onPrimaryActionClicked() {
        (interactor as ModalSheetInteractorImpl).onPrimaryAction()
    }

    override fun onSecondaryActionClicked() {
        (interactor as ModalSheetInteractorImpl).onSecondaryAction()
    }

    override fun onDismiss() {
        (interactor as ModalSheetInteractorImpl).onDismiss()
    }

    override fun destroy() = Unit
}
