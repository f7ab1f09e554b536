/*
 * Function object that forwards each invocation to the wrapped click lambda.
 */
package app.brick.carousel

internal class ActionClickCallback(
    private val onActionClick: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        onActionClick()
    }
}
