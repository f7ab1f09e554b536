/*
 * Drives the rename form. On creation it registers itself with the interactor. It passes rename
 * requests down, and on success it tells any attached view to dismiss with the new name. destroy
 * drops pending requests.
 */
package app.lists.rename

import app.mvp.ViperRouter

class RenamePresenterImpl(
    private var view: RenameView?,
    private val interactor: RenameInteractor
) : RenamePresenter {

    init {
        interactor.setPresenter(this)
    }

    override fun renameList(listId: Long, name: String) = interactor.renameList(listId, name)

    /**
     * The router argument is not kept.
     */
    override fun attachView(view: RenameView, router: ViperRouter) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun destroy() {
        this.interactor.clearRequests()
    }

    override fun showRenamed(name: String) {
        this.view?.dismiss(name)
    }
}
