/*
 * Shared singleton zero-argument callback that does nothing when invoked.
 */
package d.a.o.a.n.callbacks

object NoOpFunction0 : () -> Unit {
    override fun invoke() { }
}
