package app.meltafen

import app.sales.meltafen.viewmodel.MeltafenProductCarouselViewModel

/**
 * Forwards a carousel to [CarouselActions.fetchProductsWithPercentageOff].
 */
class PercentOffFetchFunction(private val receiver: CarouselActions) : (MeltafenProductCarouselViewModel) -> Unit {
    /**
     * Forwards the same view model instance without changing it.
     */
    override fun invoke(viewModel: MeltafenProductCarouselViewModel) {
        receiver.fetchProductsWithPercentageOff(viewModel)
    }
}
