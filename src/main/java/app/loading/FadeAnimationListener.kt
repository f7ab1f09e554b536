/*
 * Handles fade animation events. At start both views become visible and completion runs
 * immediately rather than at the end. At end the bouncing view turns invisible but keeps its
 * layout space.
 */
package app.loading

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener implementation for the fade animation.
 */
class FadeAnimationListener(
    val bouncingView: View,
    val loadingView: View,
    val completion: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        bouncingView.visibility = View.VISIBLE
        loadingView.visibility = View.VISIBLE
        completion()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No action needed
    }

    override fun onAnimationEnd(animation: Animation) {
        bouncingView.visibility = View.INVISIBLE
    }
}
