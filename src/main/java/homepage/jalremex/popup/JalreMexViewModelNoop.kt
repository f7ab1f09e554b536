/*
 * Singleton function that takes any component view model and ignores it.
 */
package homepage.jalremex.popup

import app.productcard.adapters.ComponentViewModel

object JalreMexViewModelNoop : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {
    }
}
