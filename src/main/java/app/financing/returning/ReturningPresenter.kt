/*
 * Presenter contract for passing the data model on, showing it, and reporting back taps.
 */
package app.financing.returning

import app.mvp.ViperPresenter

interface ReturningPresenter : ViperPresenter<ReturningView, ReturningRouter> {
    fun showDataModel(dataModel: ReturningDataModel)

    fun setDataModel(dataModel: ReturningDataModel)

    fun onTrackBack()
}
