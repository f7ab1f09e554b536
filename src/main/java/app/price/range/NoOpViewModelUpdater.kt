/*
 * Singleton ComponentViewModel callback that does nothing and returns Unit for every view model.
 */
package app.price.range

import app.productcard.adapters.ComponentViewModel

object NoOpViewModelUpdater : (ComponentViewModel) -> Unit {
    override fun invoke(componentViewModel: ComponentViewModel) =
        Unit
}
