package app.home.widgets

import android.content.res.Resources
import app.deals.model.TarotSectionModel
import app.home.widgets.CarouselCardViewModel.CarouselCardInteractions

/**
 * The cards of a two-column section, one per item in the section's order, all reporting their
 * clicks to the same interactions.
 */
class CardCarouselModel(
    sectionModel: TarotSectionModel,
    resources: Resources,
    interactions: CarouselCardInteractions
) {
    val cards: List<CarouselCardViewModel> = sectionModel.items.map { CarouselCardViewModel(it, interactions) }
}
