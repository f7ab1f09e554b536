package app.browse

import app.browse.presenter.BrowsePresenter2
import app.browse.presenter.model.BaseProductDataModel

/**
 * Presenter contract that binds browse's tracking view, errors, config, model and listener.
 */
interface BrowseContract :
    BrowsePresenter2<BrowseTrackingComponent, ErrorCause, BrowseConfig, BrowseModel, SelvenorTrackingListener> {

    fun onFilterSelected(product: BaseProductDataModel)
}
