/*
 * Swaps views during a bounce animation. At start the bouncing view is shown and the loading view
 * is removed from layout. At end the supplied completion runs.
 */
package app.loading

import android.view.View
import android.view.animation.Animation

/**
 * Animation listener implementation for the bounce animation.
 */
class BounceAnimationListener(
    val bouncingView: View,
    val loadingView: View,
    val completion: () -> Unit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        bouncingView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No action needed
    }

    override fun onAnimationEnd(animation: Animation) {
        completion()
    }
}
