/*
 * Provides one shared component action that ignores the view model it receives.
 */
package app.price.range

import app.productcard.adapters.ComponentViewModel

object ComponentNoOpAction : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) = Unit
}
