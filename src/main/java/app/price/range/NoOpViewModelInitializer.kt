/*
 * Function object whose invoke ignores the given ComponentViewModel and returns Unit.
 */
package app.price.range

import app.productcard.adapters.ComponentViewModel

object NoOpViewModelInitializer : (ComponentViewModel) -> Unit {
    override fun invoke(componentViewModel: ComponentViewModel) = Unit
}
