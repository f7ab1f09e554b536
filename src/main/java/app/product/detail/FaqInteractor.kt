package app.product.detail

import app.mvp.ViperRouter
import app.mvp.ViperView
import d.a.b6.warranty.data.WarrantyDetailsModel

/**
 * Sits between repository and presenter, holding the fetched model so a re-attached view can avoid
 * another fetch.
 */
interface FaqInteractor : ViperView<FaqPresenter, ViperRouter> {
    /**
     * The repository will call this method [showDataModel] when the data has been fetched.
     */
    fun showDataModel(dataModel: WarrantyDetailsModel)

    /**
     * Clear any running requests of the repository.
     */
    fun clearState()

    /**
     * If the data has already been fetched, it is passed to the presenter again
     * using [showDataModel].  Otherwise, data will be fetched to populate the view's UI.
     */
    fun refresh()
}
