/*
 * Cleans up once the shimmer's fade-out ends. It removes the shimmer from the target's parent,
 * cancels the shimmer's value animators, stops the gloss and then runs the completion callback.
 * The start, repeat and cancel events do nothing.
 */
package app.animation.fade

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

internal class FadeOutListener(
    private val target: View,
    private val shimmer: ShimmerLayout,
    private val onComplete: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        (target.parent as ViewGroup).removeView(shimmer)
        for (animator in ShimmerLayout.run { shimmer.getAnimators() }) {
            animator.cancel()
        }
        shimmer.stopGloss()
        onComplete()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
