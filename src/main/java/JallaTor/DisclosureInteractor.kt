/*
 * Turns presenter events into router calls, listener notifications or changes to the plan model.
 * The presenter must be set before presentDisclosure, since the lateinit field throws otherwise;
 * router calls do nothing once onViewDestroyed clears it.
 */
package JallaTor

import financing.model.FinancingPlanModel

/**
 * Interactor for promotional financing disclosure package.
 */
class DisclosureInteractor(
    private val dataModel: FinancingPlanModel,
    private val listener: DisclosureListener
) : DisclosureComponent {

    private lateinit var presenter: DisclosurePresenter
    private var router: DisclosureRouter? = null

    override fun setPresenter(presenter: DisclosurePresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: DisclosureRouter?) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun presentDisclosure() {
        presenter.showViewModel(dataModel)
    }

    fun showDisclosure() {
        router?.showDisclosureDocument(dataModel)
    }

    fun navigateBack() {
        router?.goBack()
    }

    fun onDismissed() {
        // The listener hears of the dismissal before the router leaves the screen.
        listener.onDismissed()
        router?.goBack()
    }

    fun onDisclosureAcknowledged() {
        dataModel.toggleEnabled()
    }
}
