package app.ui.ids3

import app.productcard.adapters.ComponentViewModel
import app.databinding26.brick.Brick

/**
 * Pairs a component view model with the [Brick] built for it.
 */
data class ShimmeringViewModelWrapper(
    val component: ComponentViewModel,
    val brick: Brick,
)
