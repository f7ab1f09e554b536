/*
 * Supplies one 0-to-1 float ValueAnimator and a fixed 2500 ms duration, which ValueAnimatorDriver
 * applies.
 */
package app.animation.update

import android.animation.ValueAnimator

class DefaultValueAnimatorProvider : ValueAnimatorProvider {
  override val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

  override val duration: Long
    get() =  ANIMATION_DURATION
  companion object {
    private const val REPEAT_DELAY: Long = 0
    private const val ANIMATION_DURATION = 2500L
  }
}
