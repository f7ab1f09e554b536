/*
 * Callback for (ComponentViewModel) -> Unit slots that ignores its argument.
 */
package app.ui.base

import app.productcard.adapters.ComponentViewModel

object EmptyReceiverLambda : (ComponentViewModel) -> Unit {
    override fun invoke(viewModel: ComponentViewModel) {

    }
}
