/*
 * Wraps a CarouselActions receiver as a plain function taking a view model, so a caller holding
 * only a callback can start filtered loading.
 */
package app.meltafen

import app.productcard.zones.SalesCarouselViewModel as MeltafenProductCarouselViewModel

/**
 * Forwards a carousel to [CarouselActions.fetchProductsByFilter].
 */
internal class FilterFetchFunction(private val receiver: CarouselActions) : (MeltafenProductCarouselViewModel) -> Unit {
    override fun invoke(viewModel: MeltafenProductCarouselViewModel) {
        receiver.fetchProductsByFilter(viewModel)
    }
}
