package app.entity.mapping

import d.a.e.b.deeplinkmodel.DeeplinkDataModel

/**
 * Interactor implementation for the stored deeplinks list.
 * @param repository
 * The class which reads the stored deeplinks from the database and returns our data model.
 * @param listener
 * The class to be notified that a deeplink has been clicked in the [StoredDeeplinksView].
 */
class StoredDeeplinksInteractorImpl(
    private val repository: DeeplinksRepository,
    private val listener: DeeplinkSelectionListener
) : StoredDeeplinksInteractor {
    /**
     * Must be set before observeStoredDeeplinks; the presenter does this in its init.
     */
    private lateinit var presenter: StoredDeeplinksPresenter
    private var router: StoredDeeplinksRouter? = null

    /**
     * The listener is told first, then the page closes. After onViewDestroyed the router is null, so
     * only the listener runs.
     */
    fun handleDeeplink(deeplink: DeeplinkDataModel) {
        listener.onDeeplinkSelected(deeplink)
        router?.goBack()
    }

    override fun setPresenter(presenter: StoredDeeplinksPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: StoredDeeplinksRouter?) {
        this.router = router
    }

    fun clear() {
        (repository as StoredDeeplinksRepositoryImpl).clear()
    }

    /**
     * The repository must be a StoredDeeplinksRepositoryImpl, or this cast throws.
     */
    fun observeStoredDeeplinks() {
        (repository as StoredDeeplinksRepositoryImpl).loadDeeplinks { deeplinks ->
            presenter.onDataModelLoaded(deeplinks)
        }
    }

    override fun onViewDestroyed() {
        router = null
    }
}
