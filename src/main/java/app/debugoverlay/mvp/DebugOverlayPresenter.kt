/*
 * Adds the callback through which the interactor hands over each updated GambitDataModel.
 */
package app.debugoverlay.mvp

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.debug.gambit.model.GambitDataModel

interface DebugOverlayPresenter : ViperPresenter<DebugOverlayView, ViperRouter> {
    fun onDataModelChanged(dataModel: GambitDataModel)
}
