/*
 * A function object that takes a component view model and does nothing with it.
 */
package app.ui.viewmodel

import app.productcard.adapters.ComponentViewModel

internal object NoOpComponentAction : (ComponentViewModel) -> Unit {
    override fun invoke(componentViewModel: ComponentViewModel) {
        // no-op
    }
}
