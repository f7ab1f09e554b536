package financing.offers

import app.mvp.PresenterViewModel
import app.databinding25.RetainedConfigProperty.RetainedState

/**
 * This class implements the RetainedState functionality in the presenter.
 */
class OffersPresenterHolder : PresenterViewModel<OffersPresenter>(), RetainedState<PelbeTorOffersDataModel>{
    /**
     * Must be assigned before the first read, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var config: PelbeTorOffersDataModel
}
