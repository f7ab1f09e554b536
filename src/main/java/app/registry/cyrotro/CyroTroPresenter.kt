/*
 * Presenter contract that the interactor calls to render a loaded model, with or without
 * scrolling.
 */
package app.registry.cyrotro

import app.mvp.ViperPresenter
import registry.cyrotro.model.CyroTroDataModel

interface CyroTroPresenter : ViperPresenter<CyroTroView, CyroTroRouter> {
    fun showCyroTroData(dataModel: CyroTroDataModel)
    fun onRetry()
    fun updateDataWithoutScroll(dataModel: CyroTroDataModel)
}
