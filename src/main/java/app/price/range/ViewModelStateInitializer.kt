/*
 * Builds a fresh default ViewModelState on each call, serving as the lazy initializer.
 */
package app.price.range

import app.price.range.PriceWasRrpComponent.ViewModelState

object ViewModelStateInitializer : () -> ViewModelState {
    override operator fun invoke(): ViewModelState {
        return ViewModelState()
    }
}
