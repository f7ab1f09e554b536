/*
 * Singleton function that takes any component view model and ignores it.
 */
package homepage.bricks.handlers

import app.productcard.adapters.ComponentViewModel

object HomepageViewModelNoop : (ComponentViewModel) -> Unit {

    override fun invoke(viewModel: ComponentViewModel) {
    }
}
