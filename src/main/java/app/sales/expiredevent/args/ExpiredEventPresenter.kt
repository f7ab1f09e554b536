/*
 * Adds to the Viper presenter contract a call that receives the data models to display.
 */
package app.sales.expiredevent.args

import app.mvp.ViperPresenter
import app.databinding26.model.BaseDataModel

interface ExpiredEventPresenter : ViperPresenter<ExpiredEventView, ExpiredEventRouter> {
    fun showDataModels(dataModels: List<BaseDataModel>)
}
