/*
 * Callback that does nothing; the default onActionClick for carousels.
 */
package app.brick.carousel

internal object NoOpActionCallback : (() -> Unit) {
    override fun invoke() {}
}
