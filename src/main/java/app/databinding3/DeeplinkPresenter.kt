/*
 * Declares a ViperPresenter for DeeplinkView and DeeplinkRouter that can display a
 * DeeplinkDataModel.
 */
package app.databinding3

import app.mvp.ViperPresenter
import d.a.e.b.deeplinkmodel.DeeplinkDataModel

interface DeeplinkPresenter : ViperPresenter<DeeplinkView, DeeplinkRouter> {
    fun showDeeplink(dataModel: DeeplinkDataModel)
}
