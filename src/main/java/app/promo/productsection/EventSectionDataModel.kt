package app.promo.productsection

import app.databinding26.model.BaseDataModel

/**
 * The current events section of a promotion page: its events, whether the promotion has a
 * background colour and which one, and whether the page uses its dark theme. Its events arrive after the page, and
 * are added to it.
 */
class EventSectionDataModel(
    val events: MutableList<PromotionEventDataModel>,
    val hasBackground: Boolean,
    val backgroundColor: String,
    val darkTheme: Boolean,
) : BaseDataModel() {

    fun addEvents(newEvents: List<PromotionEventDataModel>) {
        events.addAll(newEvents)
        notifyChange()
    }
}
