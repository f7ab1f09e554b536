package app.databinding18

import android.animation.Animator
import android.animation.ObjectAnimator

/**
 * Starts the sway when the fall begins and cancels the sway and rotation when the fall ends
 */
internal class SwayAnimatorListener(
    private val firstSwayAnimation: ObjectAnimator,
    private val secondSwayAnimation: ObjectAnimator,
    private val rotationAnimation: ObjectAnimator,
    private val surpriseBackground: SurpriseBackgroundView
) : Animator.AnimatorListener {

    /**
     * Runs after the fall's start delay, so the sway begins with the fall.
     */
    override fun onAnimationStart(animation: Animator) {
        firstSwayAnimation.start()
        surpriseBackground.isRunning = true
    }

    /**
     * When the fall ends, the chained sway halves and the rotation are stopped with it.
     */
    override fun onAnimationEnd(animation: Animator) {
        firstSwayAnimation.cancel()
        secondSwayAnimation.cancel()
        rotationAnimation.cancel()
    }

    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }
}
