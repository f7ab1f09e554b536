/*
 * Supplies the animator and the duration a driver applies to it.
 */
package app.animation.update

import android.animation.ValueAnimator

interface ValueAnimatorProvider {
    val animator: ValueAnimator
    val duration: Long
}
