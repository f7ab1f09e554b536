package app.lists.rename

import app.mvp.ViperRouter

class RenameInteractorImpl(
    private val repository: RenameRepository
) : RenameInteractor {

    private var presenter: RenamePresenter? = null

    /**
     * Binds itself so the repository can report successful renames back.
     */
    init {
        repository.bindView(this)
    }

    override fun renameList(listId: Long, name: String) = repository.renameList(listId, name)

    override fun setPresenter(presenter: RenamePresenter) {
        this.presenter = presenter
    }

    /**
     * The rename form routes nowhere: its router is not kept.
     */
    override fun setRouter(router: ViperRouter?) {
    }

    /**
     * Nothing is held for the view; pending requests are dropped through [clearRequests].
     */
    override fun onViewDestroyed() {
    }

    /**
     * Dropped if no presenter has been set yet.
     */
    override fun onRenamed(name: String) {
        this.presenter?.showRenamed(name)
    }

    override fun clearRequests() {
        repository.clear()
    }
}
