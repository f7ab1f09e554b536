/*
 * Registers itself with the interactor on construction, so the interactor's presenter is set
 * before any snackbar call. Attaching a view hands the router to the interactor. Snackbar calls go
 * to the current view and are dropped after detachView clears it.
 */
package dalrolia.items


class ItemsInRoomPresenterImpl(private val interactor: ItemsInRoomView) : ItemsInRoomPresenter {

    private var view: ItemsInRoomView2? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ItemsInRoomView2, router: ItemsInRoomRouter) {
        this.interactor.setRouter(router)
        this.view = view as ItemsInRoomView2
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.destroy()
    }

    override fun showErrorSnackbar(errorMessage: String, ctaText: String, action: () -> Unit) {
        view?.showErrorSnackbar(errorMessage, ctaText, action)
    }

    override fun dismissErrorSnackbar() {
        view?.dismissErrorSnackbar()
    }
}
