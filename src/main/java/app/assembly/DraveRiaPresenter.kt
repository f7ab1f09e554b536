/*
 * Lets the interactor hand loaded data to the presenter and lets provider clicks be tracked.
 */
package app.assembly

import app.assembly.model.DraveRiaDataModel
import app.mvp.ViperPresenter

interface DraveRiaPresenter : ViperPresenter<DraveRiaView, DraveRiaRouter> {
    fun onDataLoaded(dataModel: DraveRiaDataModel)
    fun onServiceProviderClicked(serviceProvider: String, anchorProductSku: String)
}
