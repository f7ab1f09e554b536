/*
 * Wraps a holiday event grid as tarot item view models and works out how many items each row
 * shows.
 */
package app.info.listeners

import android.content.res.Resources
import app.selrevik.model.HolidayEventGrid

/**
 * spanSize uses the grid's itemCount rather than items.size. With adjustSpan, counts up to 4 give
 * a span equal to the count, and larger counts are halved by integer division, so 7 gives 3 and 10
 * gives 5; an itemCount of 0 gives 0. Without adjustSpan the span is always 2.
 */
class CarouselItems(
        private val dataModel: HolidayEventGrid,
        adjustSpan: Boolean,
        private val resources: Resources,
        private val interactions: TarotItemViewModel.ItemInteractions,
        itemFactory: TarotItemViewModel.ItemSpec = TarotItemViewModel.ItemSpec()
) {
    private val itemFactory: TarotItemViewModel.ItemSpec = itemFactory

    /**
     * items contained in this carousel
     */
    val items: List<TarotItemViewModel> = dataModel.items.map { TarotItemViewModel(it, resources, interactions) }

    /**
     * number of items per row
     */
    val spanSize = if (adjustSpan) (if (dataModel.itemCount <= 4) dataModel.itemCount else dataModel.itemCount / 2) else 2
}
