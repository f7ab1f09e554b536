package app.loading

import app.productcard.adapters.ComponentViewModel

/**
 * Default no-op configuration callback.
 */
object NoOpConfigure: (ComponentViewModel) -> Unit {
    /**
     * Default for configure parameters when no extra setup is wanted.
     */
    override fun invoke(viewModel: ComponentViewModel) {
        // Empty implementation that ignores all parameters
    }
}
