/*
 * Presenter contract adding one callback that receives the services info model.
 */
package byo.warranty

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import d.a.services.model.ServicesInfoModel

interface WarrantyPresenter : ViperPresenter<WarrantyView, ViperRouter> {
    fun presentDataModel(dataModel: ServicesInfoModel)
}
