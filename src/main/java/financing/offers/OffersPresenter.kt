/*
 * Presenter contract over the offers view and router, adding data model presentation.
 */
package financing.offers

import app.mvp.ViperPresenter

interface OffersPresenter : ViperPresenter<OffersView, OffersRouter>  {
    fun presentDataModel(dataModel: PelbeTorOffersDataModel)
}
