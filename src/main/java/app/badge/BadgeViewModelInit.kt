/*
 * Acts as the badge model's initialiser and does nothing.
 */
package app.badge

import app.productcard.adapters.ComponentViewModel

object BadgeViewModelInit: (ComponentViewModel) -> Unit {

    override fun invoke(viewModel: ComponentViewModel) {

    }
}
