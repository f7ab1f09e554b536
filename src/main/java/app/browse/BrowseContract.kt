package app.browse

import app.browse.presenter.BrowsePresenter2
import app.browse.presenter.model.BaseProductDataModel

/**
 * Repository contract of the selvenor page: its view, presenter, interactor, router and tracker.
 */
interface BrowseContract :
    BrowsePresenter2<BrowseTrackingComponent, SelvenorView, SelvenorInteractor, BrowseModel, SelvenorTrackingListener> {

    fun onFilterSelected(product: BaseProductDataModel)
}
