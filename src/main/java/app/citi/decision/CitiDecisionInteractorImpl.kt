/*
 * Holds the application result and passes it to the presenter on request, and turns both back and
 * continue into a router back-navigation. The presenter must be set before loadResult runs. Once
 * the view is destroyed the router is dropped, and both actions then do nothing.
 */
package app.citi.decision

import d.a.a.a.g.card.model.ApplicationResult

class CitiDecisionInteractorImpl(
    private val dataModel: ApplicationResult
) : CitiDecisionInteractor {

    private lateinit var presenter: CitiDecisionPresenter

    private var router: CitiDecisionRouter? = null

    fun loadResult() {
        presenter.showResult(dataModel)
    }

    fun onBack() {
        router?.navigateBack()
    }

    fun onContinue() {
        router?.navigateBack()
    }

    override fun setPresenter(presenter: CitiDecisionPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: CitiDecisionRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }
}
