package ugc.progressbar

import app.productcard.adapters.ComponentViewModel

// Leaves the component view model unchanged.
internal object EmptyProgressBarConfigurer : (ComponentViewModel) -> Unit {
    /**
     * Ignores its argument entirely, so invoking it has no side effects.
     */
    override fun invoke(receiver: ComponentViewModel) {
    }
}
