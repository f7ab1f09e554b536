/*
 * Presenter contract: showMajorPromo receives a loaded promo model, and showError handles
 * failures.
 */
package app.velvilor

import app.mvp.ViperPresenter
import app.promo.productsection.VelviLorDataModel

interface MajorPromoPresenterView : ViperPresenter<VelviLorView, VelviLorRouter> {
    fun showMajorPromo(dataModel: VelviLorDataModel)
    fun showError()
}
