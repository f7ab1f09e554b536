package app.databinding18

import android.animation.Animator
import android.animation.ObjectAnimator

/**
 * When the second sway half ends while the item is still falling, starts the first half again, so
 * the item keeps swaying until it lands.
 */
internal class ReverseSwayListener(
    private val fallAnimation: ObjectAnimator,
    private val firstSwayAnimation: ObjectAnimator
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Do nothing
    }

    /**
     * A sway cancelled at the end of the fall also ends here; the fall is no longer running then,
     * so nothing restarts.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (fallAnimation.isRunning) {
            firstSwayAnimation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }
}
