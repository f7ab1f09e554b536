package app.ar.render

import android.animation.ValueAnimator
import com.google.ar.sceneform.rendering.Color

/**
 * Animate selection circle color change.
 *
 * Change Selection circle color using Animations.
 *
 * @param node selection circle node
 */
class ColorAnimatorListener(val node: SelectionCircleNode) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        // The animator must be non-null with a Float value, or this cast throws.
        val value = animator?.animatedValue as Float
        // All four channels get the same value, so 0.5 gives (0.5, 0.5, 0.5, 0.5).
        node.renderable?.material?.setFloat4(
            MATERIAL_COLOR_FIELD,
            Color(value, value, value, value)
        )
    }

    companion object {
        const val MATERIAL_COLOR_FIELD = "color"
    }
}
