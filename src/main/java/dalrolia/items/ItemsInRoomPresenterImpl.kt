package dalrolia.items

import app.mvp.BackNavigable
import app.mvp.ViperRouter

class ItemsInRoomPresenterImpl(private val interactor: ItemsInRoomView) : ItemsInRoomPresenter {

    private var view: ItemsInRoomView2? = null

    init {
        // Registers before any load can fail, since error snackbars go through this presenter.
        interactor.setPresenter(this)
    }

    override fun attachView(view: BackNavigable, router: ViperRouter?) {
        this.interactor.attachRouter(router as ItemsInRoomRouter?)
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
        // With no view attached, the snackbar request is dropped.
        view?.showErrorSnackbar(errorMessage, ctaText, action)
    }

    override fun dismissErrorSnackbar() {
        view?.dismissErrorSnackbar()
    }
}
