/*
 * Holds the screen's initial state and relays actions. requestViewModel hands that state to the
 * presenter, while updateApp and openDeeplink reach the router only while one is attached.
 */
package app.update

import com.eldaza.forcedupdate.ForcedUpdateFragment.InitialStateDataModel

class ForcedUpdateInteractorImpl(
    private val initialStateDataModel: InitialStateDataModel
) : ForcedUpdateInteractor {

    /**
     * Must be set by setPresenter before requestViewModel runs, or that call throws.
     * ForcedUpdatePresenterImpl sets it in its init block.
     */
    private lateinit var presenter: ForcedUpdatePresenter
    private var router: ForcedUpdateRouter? = null

    override fun setPresenter(presenter: ForcedUpdatePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ForcedUpdateRouter?) {
        this.router = router
    }

    override fun updateApp() = router?.updateApp() ?: Unit

    override fun requestViewModel() = presenter.showViewModel(initialStateDataModel)

    override fun onViewDestroyed() {
        // Once this is cleared, updateApp and openDeeplink do nothing and return Unit.
        router = null
    }

    /** Back navigation is tracked by the screen's tracker; the interactor has nothing to do. */
    override fun onBackNavigation() {}

    override fun openDeeplink() = router?.openDeeplink(initialStateDataModel.initialUrl) ?: Unit
}
