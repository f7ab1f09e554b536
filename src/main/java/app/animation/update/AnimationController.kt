/*
 * Drives an animation's progress, calls back on frames, and starts or stops it.
 */
package app.animation.update

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

interface AnimationController
    { 
   val progress: Float
   fun startUpdating(onUpdate: (ValueAnimator) -> Unit)
   fun stop()
   fun startIfAttached(callback: Drawable.Callback?)
}
