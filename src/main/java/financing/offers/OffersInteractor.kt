/*
 * Interactor contract over the offers presenter and router that also accepts a data model.
 */
package financing.offers

import app.mvp.ViperView

interface OffersInteractor: ViperView<OffersPresenter, OffersRouter>  {
    fun setDataModel(dataModel: PelbeTorOffersDataModel)
}
