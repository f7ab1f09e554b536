/*
 * Drives the test screen. It registers with the interactor on creation and asks for tests when an
 * empty view attaches. It then turns each received test into a toggle whose changes go back
 * through the interactor.
 */
package app.libra

import app.experiment.tests.ExperimentTest
import app.mvp.ViperRouter
import app.toggle.ToggleFactory

class LibraPresenterImpl(private val interactor: LibraInteractor) : LibraPresenter {
    private var view: LibraView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: LibraView, router: ViperRouter) {
        this.view = view
        interactor.setRouter(router)
        // Only an empty view triggers a load, because showTests adds toggles without removing
        // existing ones; reattaching a filled view would duplicate them.
        if (view.isEmpty()) {
            interactor.refreshTests()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearSubscriptions()
    }

    override fun showTests(tests: List<ExperimentTest>) {
        // After detachView the view is null, so tests that arrive then are dropped.
        view?.apply {
            tests.forEach {
                val toggle = ToggleFactory.createDefault().apply {
                    text = it.getKey()
                    checked = it.isMember()
                    // Each listener captures its own test, so flipping a toggle stores an override
                    // under that test's key.
                    setToggleCheckListener { enabled ->
                        interactor.setTestEnabled(it, enabled)
                    }
                }
                addToggleComponent(toggle)
            }
        }
    }
}
