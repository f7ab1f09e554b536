/*
 * Declares the presenter view model type used by the feature toggles debug screen.
 */
package app.debug.featuretoggles

import app.mvp.PresenterViewModel

internal class FeatureTogglesDataSource : PresenterViewModel<FeatureTogglesPresenter>()
