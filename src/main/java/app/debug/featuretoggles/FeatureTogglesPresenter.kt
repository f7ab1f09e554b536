/*
 * Presenter contract: renders toggle stores and forwards search, reload, modify-failure and close
 * events.
 */
package app.debug.featuretoggles

import featuretoggles.override.FeatureToggleStore
import app.mvp.ViperPresenter

interface FeatureTogglesPresenter : ViperPresenter<FeatureTogglesView, FeatureTogglesRouter> {
    fun showDataModel(dataModel: FeatureToggleStore)
    fun onQueryChanged(query: String)
    fun reloadIfEmpty()
    fun onModifyFailed()
    fun onCloseRequested()
}
