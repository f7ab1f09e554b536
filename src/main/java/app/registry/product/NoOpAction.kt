/*
 * Singleton zero-argument action whose invoke does nothing, used as a default callback.
 */
package app.registry.product

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no op
    }
}
