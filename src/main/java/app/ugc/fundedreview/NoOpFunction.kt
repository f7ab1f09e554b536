/*
 * Shared function object that does nothing when invoked, used where a callback is required.
 */
package app.ugc.fundedreview

object NoOpFunction : (() -> Unit) {
    override fun invoke() {}
}
