/*
 * Thin relay between view and interactor: calls go to the interactor, and the primer view model
 * comes back to the attached view.
 */
package app.databinding13

import com.eldaza.xrpermission.XrPermissionDrawerFragment

class XrPermissionPresenterImpl(private val interactor: XrPermissionInteractor) : XrPermissionPresenter {

    private var view: XrPermissionView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun setListener(listener: XrPermissionDrawerFragment.Listener?) {
        interactor.setListener(listener)
    }

    override fun attachView(view: XrPermissionView, router: XrPermissionRouter?) {
        // The view is set before setRouter because setRouter may deliver the view model back
        // through onDataLoaded at once.
        this.view = view
        interactor.setRouter(router)
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
    }

    override fun onDataLoaded(viewModel: XrPermissionPrimerViewModel) {
        view?.onDataLoaded(viewModel)
    }

    override fun markPrimerDeclined() {
        interactor.markPrimerDeclined()
    }
}
