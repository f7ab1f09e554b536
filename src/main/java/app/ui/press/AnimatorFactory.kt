/*
 * Builds single-value float animators; open, so a subclass can return other animators.
 */
package app.ui.press

import android.animation.ObjectAnimator
import android.view.View

open class AnimatorFactory {
    /**
     * With one value, ObjectAnimator runs from the property's current value to scale.
     */
    open fun createAnimator(v: View, propertyName: String, scale: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(v, propertyName, scale)
}
