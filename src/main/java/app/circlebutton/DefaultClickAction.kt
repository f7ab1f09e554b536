/*
 * Shared no-op click action used as the default CircleButton.onClickListener; invoking it does
 * nothing.
 */
package app.circlebutton

internal object DefaultClickAction : () -> Unit {
    override fun invoke() {}
}
