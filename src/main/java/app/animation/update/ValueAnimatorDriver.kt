/*
 * Wraps a ValueAnimatorProvider's animator as an AnimationController. progress reads the
 * animator's animated fraction. startUpdating reconfigures the animator to loop forever with the
 * provider's duration and a single update listener.
 */
package app.animation.update

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

class ValueAnimatorDriver(private val valueAnimatorProvider: ValueAnimatorProvider) : AnimationController, ValueAnimatorProvider {
    override val animator: ValueAnimator
        get() = valueAnimatorProvider.animator

    override val progress: Float
        get() = animator.animatedFraction

    override fun startUpdating(onUpdate: (ValueAnimator) -> Unit) {
        // Cancelling and clearing the listeners first means repeated calls leave exactly one
        // callback, and cancel clears isStarted so the start below runs.
        animator.cancel()
        animator.removeAllUpdateListeners()

        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = valueAnimatorProvider.duration

        animator.addUpdateListener(FunctionAnimatorUpdateListener(onUpdate))

        if (!isRunning) {
            animator.start()
        }
    }

    override fun stop() {
        if (isRunning) {
            animator.cancel()
        }
    }

    val isRunning: Boolean
        get() = animator.isStarted

    override val duration: Long
        get() = valueAnimatorProvider.duration

    /**
     * Unlike startUpdating, this adds no listener, so frames reach the drawable only after
     * startUpdating has registered one.
     */
    override fun startIfAttached(callback: Drawable.Callback?) {
        if (!isRunning && callback != null) {
            animator.start()
        }
    }
}
