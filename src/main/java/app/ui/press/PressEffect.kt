/*
 * Contract for press feedback: a current overlay color plus color and scale animations.
 * HighlightEffect treats the two color ints as alpha levels.
 */
package app.ui.press

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.view.View

interface PressEffect {
    val color: Int
    fun animateColor(component: View, fromColor: Int, toColor: Int)
    fun animateScale(v: View, scale: Float, @SuppressLint("Recycle") animationSet: AnimatorSet)
}
