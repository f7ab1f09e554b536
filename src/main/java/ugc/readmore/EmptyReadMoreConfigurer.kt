package ugc.readmore

import app.productcard.adapters.ComponentViewModel

// Leaves the component view model unchanged.
internal object EmptyReadMoreConfigurer : (ComponentViewModel) -> Unit {
    /**
     * Ignores its argument entirely, so invoking it has no side effects.
     */
    override fun invoke(receiver: ComponentViewModel) {
    }
}
