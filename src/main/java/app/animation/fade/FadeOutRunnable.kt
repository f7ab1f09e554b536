/*
 * Makes the covered target visible again, then fades the shimmer's alpha from 1 to 0 over
 * GlossFrameLayout.fadeDuration (700 ms). When the fade ends, FadeOutListener removes the shimmer
 * and runs the completion callback.
 */
package app.animation.fade

import android.animation.ObjectAnimator
import android.view.View

internal class FadeOutRunnable(
    private val shimmer: ShimmerLayout,
    private val target: View,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        target.visibility = View.VISIBLE
        val fadeAnimator = ObjectAnimator.ofFloat(
            shimmer,
            View.ALPHA,
            1f,
            0f
        )
        fadeAnimator.duration = GlossFrameLayout.fadeDuration
        fadeAnimator.addListener(FadeOutListener(target, shimmer, onComplete))
        fadeAnimator.start()
    }
}
