package app.modules.context

import app.productcard.adapters.ComponentViewModel

/**
 * The NoOp implementation of an update to sub-views in the details Zone
 *
 */
object NoOpDetailsZoneAction : (ComponentViewModel) -> Unit {
    /**
     * Default action for the DetailsZoneView binding before its view model is assigned.
     */
    override fun invoke(p1: ComponentViewModel) {
    }
}
