/*
 * Holds a fixed text model and hands it to the presenter set most recently. Its routing and
 * lifecycle callbacks do nothing.
 */
package dalrovan.learnmore.mvp

import app.mvp.ViperRouter
import dalrovan.learnmore.model.DalroVanLearnMoreDataModel

/**
 * Sends the text data model back to the presenter.
 */
class DalroVanLearnMoreInteractorImpl constructor(
    private val dataModel: DalroVanLearnMoreDataModel
) : DalroVanLearnMoreInteractor {

    private var presenter: DalroVanLearnMorePresenter? = null

    override fun setPresenter(presenter: DalroVanLearnMorePresenter) {
        this.presenter = presenter
    }

    override fun requestGroupGiftData() {
        // Does nothing until setPresenter has run, so that call must come first.
        presenter?.showGroupGiftData(dataModel)
    }

    override fun onBackNavigation() {}

    override fun setRouter(router: ViperRouter?) {}

    override fun onViewDestroyed() {}
}
