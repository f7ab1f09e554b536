/*
 * A shared function object that does nothing when invoked.
 */
package app.reviews

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
