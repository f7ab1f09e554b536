/*
 * Shared singleton callback that takes a ComponentViewModel and ignores it.
 */
package d.a.o.a.n.callbacks

import app.productcard.adapters.ComponentViewModel

object NoOpFunction1 : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) { }
}
