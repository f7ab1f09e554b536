/*
 * Feature callbacks typed as a ViperView of FeaturePresenter and FeatureListener.
 */
package app.melvolix.core

import app.mvp.ViperView

interface FeaturePresenterContract : ViperView<FeaturePresenter, FeatureListener>
