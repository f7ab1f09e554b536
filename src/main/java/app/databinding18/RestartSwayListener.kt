package app.databinding18

import android.animation.Animator
import android.animation.ObjectAnimator

/**
 * When the first sway half ends while the item is still falling, starts the second half, which
 * swings the item back.
 */
internal class RestartSwayListener(
    private val fallAnimation: ObjectAnimator,
    private val secondSwayAnimation: ObjectAnimator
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
            secondSwayAnimation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Do nothing
    }

    override fun onAnimationRepeat(animation: Animator) {
        // Do nothing
    }
}
