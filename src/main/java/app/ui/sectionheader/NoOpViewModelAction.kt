/*
 * A function object that takes a component view model and ignores it.
 */
package app.ui.sectionheader

import app.productcard.adapters.ComponentViewModel

internal object NoOpViewModelAction : (ComponentViewModel) -> Unit {
    override fun invoke(componentViewModel: ComponentViewModel) {
        // no-op
    }
}
