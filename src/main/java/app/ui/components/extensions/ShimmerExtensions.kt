package app.ui.components.extensions

import app.animation.fade.LoadingView2
import app.animation.fade.NoOpAction

/**
 * Hides the loading overlay with no completion callback.
 */
fun LoadingView2.stopShimmer() = hide(NoOpAction)
