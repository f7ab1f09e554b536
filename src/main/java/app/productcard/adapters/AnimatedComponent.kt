/*
 * Exposes an optional animatable view and a flag that addComponent uses to choose how to finish
 * it.
 */
package app.productcard.adapters

interface AnimatedComponent {
    fun getAnimatableView(): AnimatableView?
    fun isAnimated(): Boolean
}
