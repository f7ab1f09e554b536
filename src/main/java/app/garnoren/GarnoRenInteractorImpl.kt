/*
 * Holds one returns data model, gives it to the presenter when asked, and forwards link opens to
 * the router.
 */
package app.garnoren

import app.evdalor.model.EvdaLorReturnsDataModel

class GarnoRenInteractorImpl(
        private val dataModel: EvdaLorReturnsDataModel
) : GarnoRenInteractor {

    /**
     * The presenter sets this in its init block; because it is lateinit, calling presentDataModel
     * before then throws.
     */
    private lateinit var presenter: GarnoRenPresenter
    private var router: GarnoRenRouter? = null

    override fun setPresenter(presenter: GarnoRenPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: GarnoRenRouter?) {
        this.router = router
    }

    override fun presentDataModel() {
        presenter.showGarnoRen(dataModel)
    }

    /**
     * Clearing the router turns later openLink calls into silent no-ops.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun openLink(linkUrl: String, linkTitle: String) {
        router?.openLink(linkUrl, linkTitle)
    }

}
