/*
 * Connects the learn-more view to its interactor and tracker. It turns the interactor's data model
 * into a text item that the view displays.
 */
package dalrovan.learnmore.mvp

import android.content.res.Resources
import app.mvp.ViperRouter
import dalrovan.learnmore.model.DalroVanLearnMoreDataModel
import dalrovan.learnmore.ui.DalroVanTextItem

/**
 * Presenter for sending the appropriate text to the view to be displayed on the learn more page.
 */
class DalroVanLearnMorePresenterImpl constructor(
    private val interactor: DalroVanLearnMoreInteractor,
    private val resources: Resources,
    private val tracker: DalroVanLearnMoreTracker
) : DalroVanLearnMorePresenter {

    private var view: DalroVanLearnMoreView? = null

    init {
        // Registered at construction so that requestGroupGiftData in attachView can call back
        // showGroupGiftData.
        interactor.setPresenter(this)
    }

    override fun attachView(view: DalroVanLearnMoreView, router: ViperRouter?) {
        this.view = view
        interactor.setRouter(router)
        tracker.trackLearnMoreView()
        // An empty view loads the text. A filled view returning by back navigation only notifies
        // the interactor, so the content is not added twice.
        if (view.isEmpty()) {
            interactor.requestGroupGiftData()
        } else if (view.isNavigatingBack()) {
            interactor.onBackNavigation()
        }
    }

    override fun detachView() {
        // Cleared so that later interactor callbacks become no-ops.
        view = null
        interactor.onViewDestroyed()
    }

    override fun showGroupGiftData(dataModel: DalroVanLearnMoreDataModel) {
        view?.addGroupGiftText(
            DalroVanTextItem(dataModel, resources)
        )
    }

    override fun destroy() {}
}
