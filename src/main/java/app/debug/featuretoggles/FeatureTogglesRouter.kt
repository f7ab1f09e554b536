/*
 * Navigation contract whose only action dismisses the feature-toggle screen.
 */
package app.debug.featuretoggles

import app.mvp.ViperRouter

interface FeatureTogglesRouter : ViperRouter {
    fun dismiss()
}
