/*
 * Presenter that registers itself with the interactor on creation and wraps each data model it
 * shows in a new PelbeTorReturningViewModel for the view.
 */
package app.financing.returning

import android.content.res.Resources

class ReturningPresenterImpl(
    private var view: ReturningView?,
    private val interactor: ReturningInteractor,
    private val resources: Resources
) : ReturningPresenter {

    override fun showDataModel(dataModel: ReturningDataModel) {
        view?.onViewModel(PelbeTorReturningViewModel(dataModel, resources, interactor))
    }

    override fun attachView(view: ReturningView, router: ReturningRouter) {
        // The view is stored before setRouter, because setRouter may call showDataModel at once
        // and that needs the view. navigateBack then logs the welcome display event.
        this.view = view
        this.interactor.setRouter(router)
        interactor.navigateBack()
    }

    override fun setDataModel(dataModel: ReturningDataModel) {
        interactor.setDataModel(dataModel)
    }

    override fun destroy() {
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun onTrackBack() {
        interactor.trackBack()
    }

    init {
        interactor.setPresenter(this)
    }
}
