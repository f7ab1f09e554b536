/*
 * Describes a view of known size whose animation can be driven by progress, completed or
 * cancelled.
 */
package app.productcard.adapters

import android.view.View

interface AnimatableView {
    val view: View
    val viewWidth: Int
    val viewHeight: Int
    fun completeAnimation()
    fun cancelAnimation()
    fun setAnimationProgress(progress: Float)
    fun shouldAnimate(): Boolean
}
