/*
 * Shared callback that does nothing; used to clear action-text clicks.
 */
package app.brick.carousel

internal object EmptyActionCallback : (() -> Unit) {
    override fun invoke() {}
}
