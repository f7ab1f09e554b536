/*
 * A function object that takes a component view model and does nothing with it.
 */
package app.ui.binding10

import app.productcard.adapters.ComponentViewModel

internal object NoOpCardAction : (ComponentViewModel) -> Unit {
    override fun invoke(ignored: ComponentViewModel) {
        // no-op
    }
}
