package dalrovan.learnmore.mvp

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import dalrovan.learnmore.model.DalroVanLearnMoreDataModel

/**
 * Presenter creating a list of all the text needed for the page.
 */
interface DalroVanLearnMorePresenter :
    ViperPresenter<DalroVanLearnMoreView, ViperRouter> {

    /**
     * The interactor calls this with the model once requested data is ready.
     */
    fun showGroupGiftData(groupGiftDataModel: DalroVanLearnMoreDataModel)
}
