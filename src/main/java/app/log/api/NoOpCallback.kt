/*
 * A single shared callback whose invocation does nothing.
 */
package app.log.api

internal object NoOpCallback: () -> Unit {
    override fun invoke() {
        // No operation
    }
}
