/*
 * Business-logic contract for the feature-toggle screen: load, filter and flip toggles, clear the
 * repository, and request closing.
 */
package app.debug.featuretoggles

import featuretoggles.override.FeatureToggleDataModel
import app.mvp.ViperView

interface FeatureTogglesInteractor : ViperView<FeatureTogglesPresenter, FeatureTogglesRouter> {
    fun updateFeatureToggle(featureToggle: FeatureToggleDataModel)
    fun clear()
    fun loadToggles()
    fun filterToggles(query: String)
    fun closeScreen()
}
