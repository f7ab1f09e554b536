/*
 * Links the help view and the interactor. Construction registers this presenter with the
 * interactor. attachView stores the view and loads data only if the view is empty, and presentHelp
 * wraps the model for display.
 */
package app.help.mvp

import app.image.model.ImageDataModel
import app.image.viewmodel.ImageViewModel
import app.mvp.ViperRouter

class HelpPresenterImpl(
    private val interactor: HelpInteractor
): HelpPresenter {

    private var view: HelpView? = null

    init {
        (interactor as HelpInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: HelpView, router: ViperRouter) {
        this.view = view
        with(interactor as HelpInteractorImpl) {
            setRouter(router)
            // Skipping the load for a view that already has content keeps a reattach from adding
            // the help twice.
            if (view.isEmpty()) loadHelpData()
        }
    }

    override fun detachView() {
        this.view = null
        with(interactor as HelpInteractorImpl) {
            onViewDestroyed()
        }
    }

    override fun destroy() {
    }

    override fun presentHelp(dataModel: ImageDataModel) {
        // Once the view is detached, the model is dropped without being shown.
        view?.addHelp(
            ImageViewModel(dataModel)
        )
    }
}
