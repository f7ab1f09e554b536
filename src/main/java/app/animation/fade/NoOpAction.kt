/*
 * Completion callback that does nothing, shared as one object.
 */
package app.animation.fade

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
