/*
 * Relays calls between presenter and repository. Presenter requests go to the repository, and the
 * repository's test lists come back to the presenter through showTests.
 */
package app.libra

import app.experiment.tests.ExperimentTest
import app.mvp.ViperRouter

class LibraInteractorImpl(private val repository: LibraRepository) : LibraInteractor {
    private lateinit var presenter: LibraPresenter

    /**
     * Binds itself during construction so that the repository's refreshTests can call showTests on
     * this interactor.
     */
    init {
        (repository as LibraRepositoryImpl).bindView(this)
    }

    override fun setPresenter(presenter: LibraPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter) {
        // no-op
    }

    override fun onViewDestroyed() {
        // no-op
    }

    override fun clearSubscriptions() {
        repository.clear()
    }

    override fun setTestEnabled(libraTest: ExperimentTest, enabled: Boolean) {
        repository.setTestEnabled(libraTest, enabled)
    }

    override fun refreshTests() {
        repository.refreshTests()
    }

    /**
     * Needs setPresenter to have run first, which LibraPresenterImpl does in its init block;
     * otherwise the lateinit presenter throws.
     */
    override fun showTests(tests: List<ExperimentTest>) {
        presenter.showTests(tests)
    }
}
